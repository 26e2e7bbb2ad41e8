/*
 * Holds an int code and a message string in public mutable fields.
 */
package com.drarorel.bean;

public class CollectAddBean{

public int code;
public String msg;

}
