/*
 * A titled video address, Serializable for passing in Intent extras.
 */
package com.prilania.comic.entitys;

import java.io.Serializable;

public class VideoComic implements Serializable {
    public String title;
    public String videoUrl;
}
