/*
 * Converts Credential values to and from CORBA streams and Any containers, and builds the struct
 * TypeCode that describes them. type() lazily creates one TypeCode with a single unbounded string
 * member and caches it. insert() stamps an Any with that TypeCode before writing into it, and
 * extract() reads the value back through read(). read() and write() treat the struct as one
 * string, so they match the TypeCode only while both list the same single field.
 */
package org.syrimex.test.bugs.bug1012;

/**
 *  Just a string containing a secret
 */
public abstract class CredentialHelper
{
    /**
     * Cached TypeCode. It is volatile so that the double-checked locking in type() hands a fully
     * built object to other threads.
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (CredentialHelper.class)
            {
                if (_type == null)
                {
                            // A bound of 0 in create_string_tc means the string member has no
                            // length limit.
                            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
                            _members0[0] = new org.omg.CORBA.StructMember (
                            "secret",
                            org.omg.CORBA.ORB.init ().create_string_tc (0),
                            null);
                    _type = org.omg.CORBA.ORB.init().create_struct_tc (org.syrimex.test.bugs.bug1012.CredentialHelper.id (), "Credential", _members0);
                }
            } // end SYNCHRONIZED
        } // end IF
        return _type;
    } // type

    public static void insert (org.omg.CORBA.Any any, org.syrimex.test.bugs.bug1012.Credential s)
    {
        // The type is set before writing so that the Any's content is read as a Credential.
        any.type (type ());
        write (any.create_output_stream (), s);
    } // insert


    public static org.syrimex.test.bugs.bug1012.Credential extract (final org.omg.CORBA.Any any)
    {
        final org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
        try
        {
            return read (in);
        }
        finally
        {
            // The input stream is closed whether or not read succeeds. A close failure is rethrown
            // unchecked because extract declares no checked exceptions.
            try
            {
                in.close ();
            }
            catch (java.io.IOException ex)
            {
                throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString ());
            } // end TRY-CATCH
        } // end TRY-FINALLY
    } // extract


    public static java.lang.String id ()
    {
        return "IDL:org/syrimex/test/bugs/bug1012/Credential:1.0";
    } // id

    public static org.syrimex.test.bugs.bug1012.Credential read (org.omg.CORBA.portable.InputStream _in)
    {
        org.syrimex.test.bugs.bug1012.Credential _result = new org.syrimex.test.bugs.bug1012.Credential ();

        _result.secret = _in.read_string ();
        return _result;
    } // read

    public static void write (org.omg.CORBA.portable.OutputStream _out, org.syrimex.test.bugs.bug1012.Credential _s)
    {
        _out.write_string (_s.secret);
    } // write

} // class CredentialHelper
