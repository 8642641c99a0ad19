/*
 * Carries a Credential as an out or inout parameter value. It reads, writes and reports its
 * TypeCode through CredentialHelper, so its wire form matches the helper's.
 */
package org.syrimex.test.bugs.bug1012;

/**
 *  Just a string containing a secret
 */
public final class CredentialHolder
        implements org.omg.CORBA.portable.Streamable
{
    public org.syrimex.test.bugs.bug1012.Credential value;

    public CredentialHolder ()
    {
    }

    public CredentialHolder (final org.syrimex.test.bugs.bug1012.Credential _arg)
    {
        value = _arg;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return org.syrimex.test.bugs.bug1012.CredentialHelper.type ();
    } // _type

    public void _read (org.omg.CORBA.portable.InputStream _in)
    {
        // Replaces any value already held with a freshly read Credential.
        value = org.syrimex.test.bugs.bug1012.CredentialHelper.read(_in);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        org.syrimex.test.bugs.bug1012.CredentialHelper.write(_out,value);
    } // _write

} // class CredentialHolder
