/*
 * Wraps a GlassFish encapsulation stream over the given bytes and hands every read to it, except
 * read_fixed(short, short), which sets the scale itself.
 */
package org.syrimex.orb;

import java.math.BigDecimal;

/**
 * Stand-in for the SyriMex ORB's CDR input stream. GlassFish's encapsulation stream does the
 * unmarshalling; it is wrapped rather than extended because its read_fixed(short, short) is final
 * and refuses a value with fewer digits than its type (12.34 in a fixed<5,2>).
 */
public class CDRInputStream
    extends org.omg.CORBA.portable.InputStream
{
    private final com.sun.corba.ee.impl.encoding.EncapsInputStream in;

    public CDRInputStream(final org.omg.CORBA.ORB orb, final byte[] data, final int size)
    {
        in = new com.sun.corba.ee.impl.encoding.EncapsInputStream(orb, data, size);
    }

    /**
     * The digits as sent, without leading zeros, give the unscaled value of the fixed.
     */
    public BigDecimal read_fixed(final short digits, final short scale)
    {
        // The digits argument is never used, so the value is not checked against it; with scale 2,
        // the digits 1234 as sent give 12.34.
        return new BigDecimal(in.read_fixed().toBigInteger(), scale);
    }

    public boolean read_boolean() { return in.read_boolean(); }
    public char read_char() { return in.read_char(); }
    public char read_wchar() { return in.read_wchar(); }
    public byte read_octet() { return in.read_octet(); }
    public short read_short() { return in.read_short(); }
    public short read_ushort() { return in.read_ushort(); }
    public int read_long() { return in.read_long(); }
    public int read_ulong() { return in.read_ulong(); }
    public long read_longlong() { return in.read_longlong(); }
    public long read_ulonglong() { return in.read_ulonglong(); }
    public float read_float() { return in.read_float(); }
    public double read_double() { return in.read_double(); }
    public String read_string() { return in.read_string(); }
    public String read_wstring() { return in.read_wstring(); }
    public void read_boolean_array(final boolean[] value, final int offset, final int length) { in.read_boolean_array(value, offset, length); }
    public void read_char_array(final char[] value, final int offset, final int length) { in.read_char_array(value, offset, length); }
    public void read_wchar_array(final char[] value, final int offset, final int length) { in.read_wchar_array(value, offset, length); }
    public void read_octet_array(final byte[] value, final int offset, final int length) { in.read_octet_array(value, offset, length); }
    public void read_short_array(final short[] value, final int offset, final int length) { in.read_short_array(value, offset, length); }
    public void read_ushort_array(final short[] value, final int offset, final int length) { in.read_ushort_array(value, offset, length); }
    public void read_long_array(final int[] value, final int offset, final int length) { in.read_long_array(value, offset, length); }
    public void read_ulong_array(final int[] value, final int offset, final int length) { in.read_ulong_array(value, offset, length); }
    public void read_longlong_array(final long[] value, final int offset, final int length) { in.read_longlong_array(value, offset, length); }
    public void read_ulonglong_array(final long[] value, final int offset, final int length) { in.read_ulonglong_array(value, offset, length); }
    public void read_float_array(final float[] value, final int offset, final int length) { in.read_float_array(value, offset, length); }
    public void read_double_array(final double[] value, final int offset, final int length) { in.read_double_array(value, offset, length); }
    public org.omg.CORBA.Object read_Object() { return in.read_Object(); }
    @SuppressWarnings("rawtypes")
    public org.omg.CORBA.Object read_Object(final Class clz) { return in.read_Object(clz); }
    public org.omg.CORBA.TypeCode read_TypeCode() { return in.read_TypeCode(); }
    public org.omg.CORBA.Any read_any() { return in.read_any(); }
    public BigDecimal read_fixed() { return in.read_fixed(); }
    public org.omg.CORBA.ORB orb() { return in.orb(); }
    public void close() throws java.io.IOException { in.close(); }
}
