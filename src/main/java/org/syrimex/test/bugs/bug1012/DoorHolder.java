/*
 * Carries a Door reference as an out or inout parameter. TypeCode, reading and writing are handed
 * to DoorHelper, so a reference read from a stream arrives already narrowed to Door.
 */
package org.syrimex.test.bugs.bug1012;

/**
 *  a SYRIMEX Java Object
 */
public final class DoorHolder
        implements org.omg.CORBA.portable.Streamable
{
    public org.syrimex.test.bugs.bug1012.Door value;

    public DoorHolder ()
    {
    }

    public DoorHolder (final org.syrimex.test.bugs.bug1012.Door _arg)
    {
        value = _arg;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return org.syrimex.test.bugs.bug1012.DoorHelper.type ();
    } // _type

    public void _read (org.omg.CORBA.portable.InputStream _in)
    {
        value = org.syrimex.test.bugs.bug1012.DoorHelper.read(_in);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        org.syrimex.test.bugs.bug1012.DoorHelper.write(_out,value);
    } // _write

} // class DoorHolder
