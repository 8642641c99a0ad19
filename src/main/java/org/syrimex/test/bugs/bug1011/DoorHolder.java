/*
 * Streamable container for a Door reference used as an out or inout parameter; reading goes
 * through DoorHelper, so a read value is already narrowed.
 */
package org.syrimex.test.bugs.bug1011;

public final class DoorHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Door value;

    public DoorHolder() {
    }

    public DoorHolder(final Door __value)
    {
        value = __value;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DoorHelper.type();
    }

    public void _read(final org.omg.CORBA.portable.InputStream in)
    {
        value = DoorHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream _out)
    {
        DoorHelper.write(_out, value);
    }
}
