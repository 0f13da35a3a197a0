package unnamed;

/** An option chip's item (an app language): the label it shows. */
public interface OptionItem {
    String getLabel();
}
