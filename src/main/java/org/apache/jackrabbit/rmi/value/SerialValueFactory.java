package org.apache.jackrabbit.rmi.value;

import java.io.IOException;
import java.io.InputStream;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;

/**
 * Makes serializable copies of local values, so that they can go to a client by value over RMI.
 */
public final class SerialValueFactory {

    /**
     * Only static methods are used; no instances are made.
     */
    private SerialValueFactory() {
    }

    /**
     * Returns a serial copy of the given value, or null for null. A value whose content cannot
     * be read gives an IllegalStateException.
     *
     * @param value local value
     * @return serializable Value object
     */
    public static Value makeSerialValue(Value value) {
        if (value == null) {
            return null;
        }
        try {
            if (value.getType() == PropertyType.BINARY) {
                // A binary is read whole into memory. The try-with-resources closes the stream
                // even when the read fails.
                try (InputStream stream = value.getBinary().getStream()) {
                    return new SerialValue(stream.readAllBytes());
                }
            }
            return new SerialValue(value.getType(), value.getString());
        } catch (RepositoryException | IOException e) {
            // Checked read failures are wrapped because the method declares none.
            throw new IllegalStateException("Value could not be read", e);
        }
    }

    /**
     * Returns serial copies of the given values, or null for null.
     *
     * @param values local values
     * @return serializable array of Value objects
     */
    public static Value[] makeSerialValueArray(Value[] values) {
        if (values == null) {
            return null;
        }
        Value[] serials = new Value[values.length];
        for (int i = 0; i < values.length; i++) {
            // A null element stays null in the copy.
            serials[i] = makeSerialValue(values[i]);
        }
        return serials;
    }
}
