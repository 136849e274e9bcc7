/*
 * Holds the display data for one post row: author name, title, view count, date text,
 * recommendation count, post id, comment count, and three flags for image, gun and video content.
 * The constructor sets every value. Only the video flag, name and title have setters, so the other
 * fields keep their constructor values.
 */
package syrarel.battlegrouncom;

public class Listviewitem_post {

    private boolean video_src;
    private boolean gun;
    private boolean img;

    public boolean isVideo_src() {
        return video_src;
    }

    public void setVideo_src(boolean video_src) {
        this.video_src = video_src;
    }

    public boolean isGun() {
        return gun;
    }

    public int getComments() {
        return comments;
    }

    public int getPostId() {
        return postId;
    }

    public boolean isImg() {
        return img;
    }

    /**
     * These fields hold the row data; the three flags are declared at the top of the class.
     */
    private String name;
    private String title;
    private int views;
    private String date;
    private int recommend;
    private int postId;
    private int comments;


    /**
     * Argument order matters because several neighbours share a type: the last three booleans are
     * img, gun, then video, and video is stored in video_src.
     */
    public Listviewitem_post(String name, String title, int views, String date, int recommend, int postId, int comments, boolean img, boolean gun, boolean video) {
        this.name = name;
        this.title = title;
        this.views = views;
        this.date = date;
        this.recommend = recommend;
        this.postId = postId;
        this.comments = comments;
        this.img = img;
        this.gun = gun;
        this.video_src = video;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViews() {
        return views;
    }

    public String getDate() {
        return date;
    }

    public int getRecommend() {
        return recommend;
    }

}
