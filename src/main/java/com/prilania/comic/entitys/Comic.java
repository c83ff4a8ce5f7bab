package com.prilania.comic.entitys;

import java.io.Serializable;

/**
 * 漫画: 标题, 封面地址, 详情页地址
 */
public class Comic implements Serializable {
    public String title;
    public String cover;
    public String link;
}
