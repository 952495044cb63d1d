package org.apache.jackrabbit.rmi.value;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.jcr.Binary;
import javax.jcr.PropertyType;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;

/**
 * A Value that crosses RMI by value. It keeps its type and its content, the bytes of a BINARY
 * value or the string form of any other, and converts the content as the JCR types convert.
 * A client constructs one to send a value.
 */
public class SerialValue implements Value, Serializable {

    /**
     * The value is fixed so that client and server can read each other's serialized values while
     * the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * One of the PropertyType constants.
     */
    private final int type;

    /**
     * The content of a value that is not BINARY.
     */
    private final String string;

    /**
     * The content of a BINARY value.
     */
    private final byte[] bytes;

    /**
     * Creates a value of the given type from its string form.
     *
     * @param type   one of the PropertyType constants
     * @param string the value in the string form of its type
     */
    public SerialValue(int type, String string) {
        this.type = type;
        this.string = string;
        // Exactly one of string and bytes is set. A non-null bytes marks byte content, and the
        // getters test that field rather than the type.
        this.bytes = null;
    }

    /**
     * Creates a BINARY value holding the given bytes.
     *
     * @param bytes the content of the value
     */
    public SerialValue(byte[] bytes) {
        this.type = PropertyType.BINARY;
        this.string = null;
        this.bytes = bytes;
    }

    /**
     * Returns the type of the value, one of the PropertyType constants.
     */
    public int getType() {
        return type;
    }

    /**
     * Returns the content as a string; the bytes of a BINARY value are read as UTF-8.
     */
    public String getString() {
        // A BINARY value made from a string keeps the string, so the null check on bytes decides,
        // not the type.
        return bytes != null ? new String(bytes, StandardCharsets.UTF_8) : string;
    }

    /**
     * Returns a stream of the content; a string is written as UTF-8.
     */
    public InputStream getStream() {
        return new ByteArrayInputStream(getBytes());
    }

    /**
     * Returns the content as a Binary; a string is written as UTF-8.
     */
    public Binary getBinary() {
        final byte[] content = getBytes();
        return new Binary() {
            public InputStream getStream() {
                return new ByteArrayInputStream(content);
            }

            public int read(byte[] b, long position) {
                // A position at or past the end gives -1.
                if (position >= content.length) {
                    return -1;
                }
                // Example: with 3 bytes of content, an 8-byte buffer and position 1, min(8, 2)
                // copies 2 bytes. The cast cannot overflow because the result is never larger than
                // content.length.
                int length = (int) Math.min(b.length, content.length - position);
                System.arraycopy(content, (int) position, b, 0, length);
                return length;
            }

            public long getSize() {
                return content.length;
            }

            // The content lives only in memory, so there is nothing to release.
            public void dispose() {
            }
        };
    }

    /**
     * Returns the value as a long: a date as its milliseconds, a number cut to a whole one,
     * a string parsed.
     */
    public long getLong() throws ValueFormatException {
        if (type == PropertyType.DATE) {
            return getDate().getTimeInMillis();
        } else if (type == PropertyType.DOUBLE || type == PropertyType.DECIMAL) {
            // DOUBLE and DECIMAL go through BigDecimal so that "1.5" gives 1 instead of failing
            // Long.parseLong. longValue drops the fraction, so "-2.7" gives -2, and it keeps only
            // the low 64 bits of a larger number.
            return getDecimal().longValue();
        }
        try {
            // A STRING such as "1.5" is not converted and fails here.
            return Long.parseLong(getNumber());
        } catch (NumberFormatException e) {
            throw new ValueFormatException("Not a long: " + getString(), e);
        }
    }

    /**
     * Returns the value as a double: a date as its milliseconds, a string parsed.
     */
    public double getDouble() throws ValueFormatException {
        if (type == PropertyType.DATE) {
            return getDate().getTimeInMillis();
        }
        try {
            return Double.parseDouble(getNumber());
        } catch (NumberFormatException e) {
            throw new ValueFormatException("Not a double: " + getString(), e);
        }
    }

    /**
     * Returns the value as a decimal: a date as its milliseconds, a string parsed.
     */
    public BigDecimal getDecimal() throws ValueFormatException {
        if (type == PropertyType.DATE) {
            return BigDecimal.valueOf(getDate().getTimeInMillis());
        }
        try {
            return new BigDecimal(getNumber());
        } catch (NumberFormatException e) {
            throw new ValueFormatException("Not a decimal: " + getString(), e);
        }
    }

    /**
     * Returns the value as a date: a number as milliseconds in UTC, a string parsed as an ISO
     * 8601 date and time.
     */
    public Calendar getDate() throws ValueFormatException {
        if (type == PropertyType.LONG || type == PropertyType.DOUBLE || type == PropertyType.DECIMAL) {
            Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // The decimal path lets a fractional number give a date: "1.5" gives 1 ms after the
            // epoch in UTC.
            date.setTimeInMillis(getDecimal().longValue());
            return date;
        } else if (type != PropertyType.DATE && type != PropertyType.STRING && type != PropertyType.BINARY) {
            throw new ValueFormatException("A " + PropertyType.nameFromValue(type) + " is not a date");
        }
        try {
            // OffsetDateTime needs an offset, as in "2026-12-12T10:00:00.000Z". Text without one
            // fails as a ValueFormatException.
            return GregorianCalendar.from(OffsetDateTime.parse(getString()).toZonedDateTime());
        } catch (DateTimeParseException e) {
            throw new ValueFormatException("Not a date: " + getString(), e);
        }
    }

    /**
     * Returns the value as a boolean: a string is true when it says "true", in any case.
     */
    public boolean getBoolean() throws ValueFormatException {
        if (type != PropertyType.BOOLEAN && type != PropertyType.STRING && type != PropertyType.BINARY) {
            throw new ValueFormatException("A " + PropertyType.nameFromValue(type) + " is not a boolean");
        }
        // parseBoolean never throws. Any text other than "true" in any case, including null, gives
        // false.
        return Boolean.parseBoolean(getString());
    }

    /**
     * Returns the string form of a value that may convert to a number.
     */
    private String getNumber() throws ValueFormatException {
        // The string forms of these types are never numbers, so they are rejected before any
        // parsing.
        if (type == PropertyType.BOOLEAN || type == PropertyType.NAME || type == PropertyType.PATH
                || type == PropertyType.REFERENCE || type == PropertyType.WEAKREFERENCE
                || type == PropertyType.URI) {
            throw new ValueFormatException("A " + PropertyType.nameFromValue(type) + " is not a number");
        }
        return getString();
    }

    /**
     * Returns the content as bytes, a string in UTF-8.
     */
    private byte[] getBytes() {
        return bytes != null ? bytes : string.getBytes(StandardCharsets.UTF_8);
    }
}
