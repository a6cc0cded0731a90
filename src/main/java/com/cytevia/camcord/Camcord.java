/*
 * Holds the mod identifier as a public string constant.
 */
package com.cytevia.camcord;

public class Camcord {
    public static final String MOD_ID = "camcord";
}
