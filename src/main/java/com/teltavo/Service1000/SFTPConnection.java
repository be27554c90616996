/*
 * Declares a public class that has no fields or methods.
 */
package com.teltavo.Service1000;

public class SFTPConnection {

}
