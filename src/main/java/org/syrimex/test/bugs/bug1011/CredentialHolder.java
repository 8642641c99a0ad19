/*
 * Mutable out or inout container for a Credential: _read and _write delegate to CredentialHelper,
 * and _type reports the struct TypeCode. value stays null with the no-argument constructor.
 */
package org.syrimex.test.bugs.bug1011;

public final class CredentialHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Credential value;

    public CredentialHolder() {
    }

    public CredentialHolder(final Credential __value)
    {
        value = __value;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CredentialHelper.type();
    }

    public void _read(final org.omg.CORBA.portable.InputStream in)
    {
        value = CredentialHelper.read(in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream _out)
    {
        CredentialHelper.write(_out,value);
    }
}
