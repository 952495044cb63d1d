/*
 * Checks SerialValue's conversions between JCR property types: dates to and from milliseconds,
 * numbers across long, double and decimal, strings to double and boolean, and binary contents read
 * as text. The second test covers conversions that JCR forbids or that cannot be parsed, each of
 * which must raise ValueFormatException.
 */
package org.apache.jackrabbit.rmi.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import javax.jcr.PropertyType;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;

import org.junit.Test;

/**
 * The conversion rules of the serial value, as the JCR types convert.
 */
public class SerialValueTest {

    @Test
    public void convertsAsJcrTypesConvert() throws Exception {
        Value date = new SerialValue(PropertyType.DATE, "1970-01-01T00:00:01.500+01:00");
        // 00:00:01.500 at +01:00 is 23:00:01.500 UTC on the day before, so 1500 - 3600000 =
        // -3598500 ms since the epoch.
        assertEquals(-3598500L, date.getLong());
        assertEquals(new BigDecimal(-3598500), date.getDecimal());
        // A long is read as milliseconds since the epoch, so 1500 gives that instant.
        assertEquals(1500L, new SerialValue(PropertyType.LONG, "1500").getDate().getTimeInMillis());
        // The fraction of 2.75 is dropped, giving 2.
        assertEquals(2L, new SerialValue(PropertyType.DOUBLE, "2.75").getLong());
        assertEquals(2.5, new SerialValue(PropertyType.STRING, "2.5").getDouble(), 0);
        assertEquals(new BigDecimal("7"), new SerialValue(PropertyType.LONG, "7").getDecimal());
        assertTrue(new SerialValue(PropertyType.STRING, "true").getBoolean());

        Value binary = new SerialValue("12".getBytes(StandardCharsets.UTF_8));
        assertEquals(PropertyType.BINARY, binary.getType());
        // The bytes "12" are read as a string and then parsed, giving 12, while getSize counts the
        // two bytes.
        assertEquals(12L, binary.getLong());
        assertEquals(2, binary.getBinary().getSize());
        // getStream yields the string's bytes, so the first read returns the code of '1'.
        assertEquals('1', new SerialValue(PropertyType.STRING, "1").getStream().read());
    }

    @Test
    public void refusesConversionsThatDoNotHold() throws Exception {
        // None of these parses as a long: text that is not a number, a boolean, which JCR does not
        // convert to long, and a name.
        Value[] bad = {
            new SerialValue(PropertyType.STRING, "abc"),
            new SerialValue(PropertyType.BOOLEAN, "true"),
            new SerialValue(PropertyType.NAME, "jcr:name")
        };
        for (Value value : bad) {
            try {
                value.getLong();
                fail("converted " + value.getString());
            } catch (ValueFormatException expected) {
            }
        }
        try {
            new SerialValue(PropertyType.STRING, "tomorrow").getDate();
            fail("converted a bad date");
        } catch (ValueFormatException expected) {
        }
        try {
            // LONG to BOOLEAN is not a JCR conversion, even for "1".
            new SerialValue(PropertyType.LONG, "1").getBoolean();
            fail("converted a long to a boolean");
        } catch (ValueFormatException expected) {
        }
    }
}
