/*
 * Mutable model for one chat row: the text, its translation contentFanyi, the row type and two
 * flags. Until the setters run, fields are null or false and type is 0, which means a tutor row.
 */
package com.pelrezo.bluetribe.entity;

/**
 * One row of the chat: type 0 tutor, 1 hint, 2 user (also the view type).
 */
public class ChatGptEntity {
    private String content;
    private String contentFanyi;
    private int type;
    /**
     * A plain flag with no logic attached; it stays false until setEnd is called.
     */
    private boolean end;
    /**
     * Only the setter changes this flag; nothing here keeps it in step with any playback.
     */
    private boolean play;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentFanyi() {
        return contentFanyi;
    }

    public void setContentFanyi(String contentFanyi) {
        this.contentFanyi = contentFanyi;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
