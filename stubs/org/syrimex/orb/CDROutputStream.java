package org.syrimex.orb;

/**
 * Stand-in for the SyriMex ORB's CDR output stream: GlassFish's encapsulation stream does the
 * marshalling, including write_fixed(BigDecimal, short, short).
 */
public class CDROutputStream
    extends com.sun.corba.ee.impl.encoding.EncapsOutputStream
{
    public CDROutputStream(final com.sun.corba.ee.spi.orb.ORB orb)
    {
        super(orb);
    }

    /**
     * A new stream over what was written so far; this stream stays readable for the next call.
     */
    @Override
    public CDRInputStream create_input_stream()
    {
        return new CDRInputStream(orb(), toByteArray(), getSize());
    }
}
