/*
 * Holds a status code, a message and a nested object carrying privContent, plus constants to
 * compare the code against.
 */
package com.garreza.camera.sten.entity;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    public int code;
    public String msg;

    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
