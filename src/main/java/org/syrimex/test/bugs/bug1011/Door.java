/*
 * Object reference type joining the Door operations with the CORBA Object contract.
 */
package org.syrimex.test.bugs.bug1011;

public interface Door
    extends DoorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
