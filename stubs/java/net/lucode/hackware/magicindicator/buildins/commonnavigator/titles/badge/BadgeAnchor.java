// Stand-in for the MagicIndicator library (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** What a badge is placed against: an edge of the title (the badge centred on it) or its text. */
public enum BadgeAnchor {
    RIGHT_EDGE_CENTER_X,
    TOP_EDGE_CENTER_Y,
    CONTENT_RIGHT,
    CONTENT_TOP
}
