// Stands in for Media3's VorbisUtil.CommentHeader as built by kind (26, the comment header).
package unnamed;

public final class StateFlowWrapper extends ControlHolder {
    public final byte kind;
    public final boolean flag;

    public StateFlowWrapper(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
