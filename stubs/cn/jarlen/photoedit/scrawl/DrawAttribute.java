/*
 * Stand-in for the cn.jarlen photo-edit library (DrawAttribute): the painting modes.
 */
package cn.jarlen.photoedit.scrawl;

public class DrawAttribute {

    public enum DrawStatus {
        PEN_WATER, PEN_CRAYON, PEN_ERASER, PEN_STAMP
    }
}
