package com.prilania.comic.entitys;

import java.io.Serializable;

/**
 * 视频漫画: 标题, 播放页地址
 */
public class VideoComic implements Serializable {
    public String title;
    public String videoUrl;
}
