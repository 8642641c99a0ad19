package org.syrimex.test.bugs.bug1012;

/**
 *  a SYRIMEX Java Object
 */
public interface Door
        extends org.syrimex.test.bugs.bug1012.DoorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface Door
