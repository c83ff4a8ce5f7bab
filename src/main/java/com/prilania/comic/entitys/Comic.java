/*
 * A comic's title, cover address and link, Serializable for Intent extras.
 */
package com.prilania.comic.entitys;

import java.io.Serializable;

public class Comic implements Serializable {
    public String title;
    public String cover;
    public String link;
}
