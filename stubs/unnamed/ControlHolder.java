// Stands in for Media3's VorbisUtil.CommentHeader: the comments of a Vorbis comment header.
package unnamed;

public class ControlHolder {
    public String[] comments;
}
