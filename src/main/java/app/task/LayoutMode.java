/*
 * Two layout modes, FILL and WRAP, with no behaviour of their own.
 */
package app.task;

/**
 * 布局模式
 */
public enum LayoutMode {
    FILL,
    WRAP;
}
