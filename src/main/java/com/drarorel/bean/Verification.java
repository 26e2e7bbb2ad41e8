package com.drarorel.bean;

/**
 * Type of Data.verification; the login reply carries nothing the app reads from it.
 */
public class Verification {
}
