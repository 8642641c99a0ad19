/*
 * Holds one shared string constant; interface fields are implicitly public static final.
 */
package org.syrimex.test.bugs.bug1011;

public interface CORRECT_SECRET
{
	final String value = "This is truly the real one!";
}
