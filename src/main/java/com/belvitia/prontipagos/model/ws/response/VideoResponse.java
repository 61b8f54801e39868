package com.belvitia.prontipagos.model.ws.response;

/** A tutorial video of the advertisement list (page "tutorial"): its title, text, picture and video link. */
public class VideoResponse {
    private Long id;
    private String title;
    private String text;
    private String image;
    private String link;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
