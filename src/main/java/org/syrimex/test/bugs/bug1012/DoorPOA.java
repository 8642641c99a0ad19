/*
 * Base class for server-side Door implementations. The ORB calls _invoke with an operation name,
 * which a static table maps to a case. That case unmarshals the arguments, creates the reply
 * stream and calls the DoorOperations method a subclass implements. _this() gets the servant's
 * reference from the ORB and narrows it to Door, and _all_interfaces reports the single Door
 * repository id.
 */
package org.syrimex.test.bugs.bug1012;

public abstract class DoorPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, org.syrimex.test.bugs.bug1012.DoorOperations
{
    public org.syrimex.test.bugs.bug1012.Door _this()
    {
        return org.syrimex.test.bugs.bug1012.DoorHelper.narrow(_this_object());
    } // _this

    public org.syrimex.test.bugs.bug1012.Door _this(org.omg.CORBA.ORB orb)
    {
        return org.syrimex.test.bugs.bug1012.DoorHelper.narrow(_this_object(orb));
    } // _this


    public org.omg.CORBA.portable.OutputStream _invoke (
            final java.lang.String method,
            final org.omg.CORBA.portable.InputStream _input,
            final org.omg.CORBA.portable.ResponseHandler handler)
            throws org.omg.CORBA.SystemException
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Lookup is exact, so any name not in the table, including one differing only in case,
        // ends in BAD_OPERATION.
        Integer opsIndex = m_opsHash.get(method);
        if (null == opsIndex)
        {
            throw new org.omg.CORBA.BAD_OPERATION (method + " not found");
        } // end IF

        switch (opsIndex)
        {
            case 0: // itsMe
            {
                java.lang.String name = _input.read_string ();
            // The reply is created before itsMe runs and carries no body. An exception thrown by
            // the operation is not caught here and leaves _invoke.
            _out = handler.createReply();


            itsMe ( name );
            break;
            }

            case 1: // canIComeIn
            {
            _out = handler.createReply();
            // The boolean result is written straight into the reply as its only content.
            _out.write_boolean (canIComeIn (  ));


            break;
            }

            case 2: // knock_knock
            {
                java.lang.String name = _input.read_string ();
            _out = handler.createReply();


            knock_knock ( name );
            break;
            }

            default:
                break;
        } // end SWITCH

                return _out;
    } // _invoke


    /**
     * Static and filled once by the static block below. Each index must match a case label in
     * _invoke: for example, "canIComeIn" maps to 1, which case 1 handles.
     */
    private static final java.util.HashMap<String,Integer> m_opsHash = new java.util.HashMap<String,Integer> ();
    private String[] ids = {
            "IDL:org/syrimex/test/bugs/bug1012/Door:1.0"};
    static
    {
        m_opsHash.put("itsMe", 0); // 0
        m_opsHash.put("canIComeIn", 1); // 1
        m_opsHash.put("knock_knock", 2); // 2

    } // m_opsHash

    public String[] _all_interfaces(
            final org.omg.PortableServer.POA poa,
            final byte[] obj_id)
    {
        return ids;
    } // _all_interfaces

} // class DoorPOA
