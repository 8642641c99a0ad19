/*
 * Uses one ORB of the example's class for every test. Credentials of each package go through an
 * Any, where a second insert replaces the first and the Any's type equals the helper's TypeCode,
 * and through a holder written to and read back from a CDR stream. fixedT values are checked for
 * coming back equal from an Any, for being refused on insert when their scale or digit count does
 * not fit, and for an empty Any holding none.
 */
package org.syrimex.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

import org.syrimex.test.bugs.bug1011.CORRECT_SECRET;
import org.syrimex.test.bugs.bug1011.Credential;
import org.syrimex.test.bugs.bug1011.CredentialHelper;
import org.syrimex.test.bugs.bug1011.CredentialHolder;
import org.syrimex.test.orb.connection.timeout.MyServerPackage.fixedTHelper;

/**
 * Credentials and fixedT values through an Any of the example's ORB, and Credentials through a holder.
 */
class ValuesTest
{
    private static ORB orb;

    @BeforeAll
    static void init()
    {
        orb = Example.orb();
    }

    @AfterAll
    static void shutdown()
    {
        orb.shutdown(true);
    }

    @Test
    void bug1011CredentialInAnAnyAndAHolder()
    {
        final Any any = orb.create_any();
        CredentialHelper.insert(any, new Credential(CORRECT_SECRET.value));
        assertEquals(CORRECT_SECRET.value, CredentialHelper.extract(any).secret);
        CredentialHelper.insert(any, new Credential("guess"));
        assertEquals("guess", CredentialHelper.extract(any).secret);
        // Checked after the second insert, so the TypeCode set by the replacing value is the one
        // compared.
        assertTrue(any.type().equal(CredentialHelper.type()));

        final OutputStream out = orb.create_output_stream();
        new CredentialHolder(new Credential("held"))._write(out);
        final CredentialHolder holder = new CredentialHolder();
        // The input stream reads what was written to out so far.
        holder._read(out.create_input_stream());
        assertEquals("held", holder.value.secret);
    }

    @Test
    void bug1012CredentialInAnAnyAndAHolder()
    {
        final Any any = orb.create_any();
        org.syrimex.test.bugs.bug1012.CredentialHelper.insert(any, new org.syrimex.test.bugs.bug1012.Credential(org.syrimex.test.bugs.bug1012.CORRECT_SECRET.value));
        assertEquals(org.syrimex.test.bugs.bug1012.CORRECT_SECRET.value, org.syrimex.test.bugs.bug1012.CredentialHelper.extract(any).secret);
        org.syrimex.test.bugs.bug1012.CredentialHelper.insert(any, new org.syrimex.test.bugs.bug1012.Credential("guess"));
        assertEquals("guess", org.syrimex.test.bugs.bug1012.CredentialHelper.extract(any).secret);
        assertTrue(any.type().equal(org.syrimex.test.bugs.bug1012.CredentialHelper.type()));

        final OutputStream out = orb.create_output_stream();
        new org.syrimex.test.bugs.bug1012.CredentialHolder(new org.syrimex.test.bugs.bug1012.Credential("held"))._write(out);
        final org.syrimex.test.bugs.bug1012.CredentialHolder holder = new org.syrimex.test.bugs.bug1012.CredentialHolder();
        holder._read(out.create_input_stream());
        assertEquals("held", holder.value.secret);
    }

    @Test
    void fixedValuesComeBackOutOfAnAny()
    {
        // BigDecimal.equals compares scale too, so "-1.50" must come back with scale 2 and not as
        // -1.5; "12.34" has fewer digits than "123.45" and must keep both.
        for (final String value : new String[] { "123.45", "-1.50", "12.34" })
        {
            final Any any = orb.create_any();
            fixedTHelper.insert(any, new BigDecimal(value));
            assertEquals(new BigDecimal(value), fixedTHelper.extract(any));
        }
    }

    @Test
    void fixedValuesOfWrongScaleOrTooManyDigitsAreRefused()
    {
        // "1.5" has scale 1 and is refused, not padded to 1.50; "1000.00" has six digits where
        // "123.45" with five is accepted.
        assertThrows(DATA_CONVERSION.class, () -> fixedTHelper.insert(orb.create_any(), new BigDecimal("1.5")));
        assertThrows(DATA_CONVERSION.class, () -> fixedTHelper.insert(orb.create_any(), new BigDecimal("1000.00")));
    }

    @Test
    void anEmptyAnyHoldsNoFixedValue()
    {
        // A new Any holds no value, so extract gives BAD_OPERATION rather than null.
        assertThrows(BAD_OPERATION.class, () -> fixedTHelper.extract(orb.create_any()));
    }
}
