package app.net.model;

/** One picture of the remote image config, as the result grid and the background thumbnails read it. */
public class ImageInfo {
    private String imgId;
    private String type;
    private String typeSort;
    private String imgSort;
    private String url;
    private String name;
    private String imgUseCount;
    private String imgLikeCount;

    public String getImgId() { return imgId; }

    public String getType() { return type; }

    public String getTypeSort() { return typeSort; }

    public String getImgSort() { return imgSort; }

    public String getUrl() { return url; }

    public String getName() { return name; }

    public String getImgUseCount() { return imgUseCount; }

    public String getImgLikeCount() { return imgLikeCount; }
}
