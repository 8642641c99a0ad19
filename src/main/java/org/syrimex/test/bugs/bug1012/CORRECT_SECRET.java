package org.syrimex.test.bugs.bug1012;

/**
 *  The secret value
 */
public interface CORRECT_SECRET
{
    /**
     *  Just a simple constant string
     */
    static final java.lang.String value = "This is truly the real one!";
}
