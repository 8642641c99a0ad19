/*
 * Declares the three Door operations shared by stub, skeleton and tie.
 */
package org.syrimex.test.bugs.bug1011;

public interface DoorOperations
{
    void      knock_knock(final String name);
    void      itsMe(final String name);
    boolean canIComeIn();
}
