/*
 * Server-side skeleton. The ORB calls _invoke with an operation name, which a static table maps to
 * a switch case. That case unmarshals the arguments, opens the reply and calls the abstract
 * operation that a subclass implements.
 */
package org.syrimex.test.bugs.bug1011;

public abstract class DoorPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, DoorOperations
{
    /**
     * Maps operation names to switch indices; the numbers must match the case labels in _invoke.
     */
    private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<>();
    static
    {
        m_opsHash.put ( "itsMe", Integer.valueOf(0));
        m_opsHash.put ( "canIComeIn", Integer.valueOf(1));
        m_opsHash.put ( "knock_knock", Integer.valueOf(2));
    }

    private String[] ids = {"IDL:org/syrimex/test/bugs/bug1011/Door:1.0"};

    public Door _this()
    {
        return DoorHelper.narrow(_this_object());
    }

    public Door _this(final org.omg.CORBA.ORB orb)
    {
        return DoorHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
        throws org.omg.CORBA.SystemException
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final Integer  opsIndex = m_opsHash.get ( method );
        // Unknown operation names are rejected with BAD_OPERATION before anything is read.
        if ( null == opsIndex )
        {
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
        }

        switch ( opsIndex.intValue() )
        {
            case 0: // itsMe
            {
                // Arguments are read from the request before createReply, so the reply stream is
                // opened only after the input is consumed.
                final String name = _input.read_string();

                _out = handler.createReply();

                itsMe(name);

                break;
            }

            case 1: // canIComeIn
            {

                _out = handler.createReply();
                // The boolean result is written after the reply is created; with no arguments,
                // nothing is read first.
                _out.write_boolean(canIComeIn());

                break;
            }

            case 2: // knock_knock
            {
                final String name = _input.read_string();

                _out = handler.createReply();

                knock_knock(name);

                break;
            }

        }

        return _out;
    }

    public String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] obj_id)
    {
        return ids;
    }
}
