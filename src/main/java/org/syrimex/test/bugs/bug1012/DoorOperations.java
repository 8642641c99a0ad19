package org.syrimex.test.bugs.bug1012;

/**
 * Operation signatures shared by the stub, the POA skeleton and the tie.
 */
public interface DoorOperations
{
    /**
     *  request to open the door
     */
    void knock_knock( java.lang.String name );

    /**
     *  tells the door who is there
     */
    void itsMe( java.lang.String name );

    /**
     *  asks whether the caller may come in
     */
    boolean canIComeIn(  );

} // interface DoorOperations
