/*
 * Converts Java BigDecimal values to and from the IDL fixed-point alias of five digits with two
 * after the point, both inside an Any and on CDR streams. insert tags the Any with the alias type
 * code and then writes the value, and extract reads it back. type builds that type code once and
 * caches it. write checks scale and magnitude before encoding.
 */
package org.syrimex.test.orb.connection.timeout.MyServerPackage;

import org.omg.CORBA.TypeCode;

/**
 *	Helper for the IDL alias "fixedT"
 */

public abstract class fixedTHelper
{
	/**
	 * Cached alias type code, built lazily by type; volatile so the double-checked locking there
	 * publishes a fully built value.
	 */
	private static volatile TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any any, java.math.BigDecimal s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static java.math.BigDecimal extract (
			org.omg.CORBA.Any any)
	{
		// An Any whose type kind is tk_null is rejected before any read is attempted.
		if( any.type().kind() == org.omg.CORBA.TCKind.tk_null )
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			synchronized (fixedTHelper.class)
			{
				if( _type == null) 
				{
					// ORB.init() with no arguments returns the singleton ORB, used here only as a
					// type code factory.
					org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
					
					_type = orb.create_alias_tc (id (), "fixedT", 
							orb.create_fixed_tc((short)5, (short)2));
				}
			}
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:org/syrimex/test/orb/connection/timeout/MyServer/fixedT:1.0";
	}

	public static java.math.BigDecimal read (org.omg.CORBA.portable.InputStream in)
	{
		// The cast means this only accepts SyriMex CDR streams.
		return ((org.syrimex.orb.CDRInputStream)in).read_fixed((short)5, (short)2);
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, java.math.BigDecimal s)
	{
		// The scale must be exactly 2: 12.5 has scale 1 and is rejected, while 12.50 passes.
		if (s.scale() != 2)
		{
			throw new org.omg.CORBA.DATA_CONVERSION("wrong scale in fixed point value, expecting 2, got " + s.scale());
		}
		// with scale 2, at most 3 integer digits fit into 5 digits
		// The largest accepted magnitude is 999.99; 1000.00 throws.
		if (s.abs().compareTo(new java.math.BigDecimal("1000")) != -1)
		{
			throw new org.omg.CORBA.DATA_CONVERSION("more than 5 digits in fixed point value");
		}
		((org.syrimex.orb.CDROutputStream)out).write_fixed(s, (short)5, (short)2);
	}
}
