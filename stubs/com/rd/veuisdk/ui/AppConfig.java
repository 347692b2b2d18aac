// Plain stand-in of the video SDK's (not rebuilt) global tool-entry flags.
package com.rd.veuisdk.ui;

/**
 * Static flags the app sets before opening a tool, telling the editor which tool the user came
 * from.
 */
public final class AppConfig {

    /** The tools an editor session can be entered for. */
    public enum ToolActionType {
        Mv, Music
    }

    public static boolean isToolAction;
    public static ToolActionType toolActionType;

    private AppConfig() {
    }
}
