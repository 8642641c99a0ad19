package org.syrimex.orb;

/**
 * Stand-in for the SyriMex ORB's Any: what is written to the stream that create_output_stream()
 * hands out is its value, and create_input_stream() reads that value back.
 */
public class Any
    extends com.sun.corba.ee.impl.corba.AnyImpl
{
    private static final long serialVersionUID = 1L;

    private transient CDROutputStream value;

    public Any(final com.sun.corba.ee.spi.orb.ORB orb)
    {
        super(orb);
    }

    @Override
    public org.omg.CORBA.portable.OutputStream create_output_stream()
    {
        value = new CDROutputStream(orb);
        return value;
    }

    @Override
    public org.omg.CORBA.portable.InputStream create_input_stream()
    {
        if (value == null)
        {
            return super.create_input_stream();
        }
        return value.create_input_stream();
    }
}
