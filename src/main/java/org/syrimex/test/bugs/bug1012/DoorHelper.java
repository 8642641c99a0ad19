/*
 * Converts between generic CORBA object references and the Door type. narrow() checks the target's
 * type and wraps the reference's delegate in a _DoorStub, while unchecked_narrow() skips that
 * check. read(), extract() and the servant classes' _this() methods all go through narrow(). The
 * interface TypeCode is built once on first use and cached under the same double-checked locking
 * as the other helpers.
 */
package org.syrimex.test.bugs.bug1012;

/**
 *  a SYRIMEX Java Object
 */
public abstract class DoorHelper
{
    private static volatile org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (DoorHelper.class)
            {
                if (_type == null)
                {
                    _type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:org/syrimex/test/bugs/bug1012/Door:1.0", "Door");
                }
                } // end SYNCHRONIZED
                } // end IF
                return _type;
    } // type

    public static void insert (org.omg.CORBA.Any any, org.syrimex.test.bugs.bug1012.Door s)
    {
        any.insert_Object(s);
    } // insert


    public static org.syrimex.test.bugs.bug1012.Door extract (final org.omg.CORBA.Any any )
    {
        return org.syrimex.test.bugs.bug1012.DoorHelper.narrow(any.extract_Object () );
    } // extract


    public static java.lang.String id ()
    {
        return "IDL:org/syrimex/test/bugs/bug1012/Door:1.0";
    } // id

    public static org.syrimex.test.bugs.bug1012.Door read (org.omg.CORBA.portable.InputStream _in)
    {
        // Passing the stub class lets the ORB build a _DoorStub directly, so narrow then returns
        // it by the instanceof branch without asking the remote side.
        return org.syrimex.test.bugs.bug1012.DoorHelper.narrow (_in.read_Object (org.syrimex.test.bugs.bug1012._DoorStub.class));
    } // read

    public static void write (org.omg.CORBA.portable.OutputStream _out, org.syrimex.test.bugs.bug1012.Door s)
    {
        _out.write_Object(s);
    } // write

    public static org.syrimex.test.bugs.bug1012.Door narrow(final org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof org.syrimex.test.bugs.bug1012.Door)
        {
            // An object that is already a Door, such as a stub, is returned as is and needs no
            // remote _is_a call.
            return (org.syrimex.test.bugs.bug1012.Door)obj;
        }
        else if (obj._is_a ("IDL:org/syrimex/test/bugs/bug1012/Door:1.0"))
        {
            // Reached only when _is_a, which may contact the target, confirms the Door repository
            // id. The new stub shares obj's delegate, so both refer to the same target.
            org.syrimex.test.bugs.bug1012._DoorStub stub = new org.syrimex.test.bugs.bug1012._DoorStub ();
            // The cast assumes obj is an ObjectImpl; any other Object implementation fails here
            // with ClassCastException.
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
        // A reference of another type ends here with BAD_PARAM rather than a null result.
        throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    } // narrow

    public static org.syrimex.test.bugs.bug1012.Door unchecked_narrow(final org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof org.syrimex.test.bugs.bug1012.Door)
        {
            return (org.syrimex.test.bugs.bug1012.Door)obj;
        }
        else
        {
            // No type check is made, so a reference to a non-Door object still yields a stub. A
            // mismatch only shows when an operation is invoked on it.
            org.syrimex.test.bugs.bug1012._DoorStub stub = new org.syrimex.test.bugs.bug1012._DoorStub ();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    } // unchecked_narrow

} // class DoorHelper
