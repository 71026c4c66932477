package com.calvitia.map.views.about.attribution;

/**
 * One third-party library row: what LibraryAdapter binds.
 */
public final class LibraryItem {
    String title;
    String author;
    String desc;
    String url;
    String license;
}
