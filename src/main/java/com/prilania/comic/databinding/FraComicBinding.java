/*
 * Holds the RecyclerView a fragment fills with list rows.
 */
package com.prilania.comic.databinding;

import androidx.recyclerview.widget.RecyclerView;

public class FraComicBinding {
    public RecyclerView recycler;
}
