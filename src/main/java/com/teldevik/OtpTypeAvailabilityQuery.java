/*
 * Defines a GraphQL query with no variables that asks for one object, OtpTypeAvailability, holding
 * __typename and two booleans, sms and whatsapp. Every instance uses Operation.EMPTY_VARIABLES, so
 * requests differ only in how the composer is told to send the query. When a response arrives,
 * parse passes it to SimpleOperationResponseParser, which calls Data.Mapper. That mapper reads the
 * nested object and hands it to OtpTypeAvailability.Mapper, which reads the three fields in the
 * order of its own $responseFields table. The outer object may be null while its inner fields are
 * required; both data classes cache toString and hashCode after first use.
 */
package com.teldevik;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class OtpTypeAvailabilityQuery implements Query<OtpTypeAvailabilityQuery.Data, OtpTypeAvailabilityQuery.Data, Operation.Variables> {
    /**
     * Minified once at class load; the selection set must list the same fields, in name, that
     * OtpTypeAvailability.$responseFields expects, including __typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query OtpTypeAvailability {\n"
                    + "  OtpTypeAvailability {\n"
                    + "    __typename\n"
                    + "    sms\n"
                    + "    whatsapp\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Fixed literal returned by operationId(); nothing here derives it from QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "3e265741c9e3fa7d79f726f9ceabc25e5de63c03fe96bb8c6fbd80e83bb75554";

    /**
     * One shared instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "OtpTypeAvailability";
        }
    };

    private final Operation.Variables variables;

    public OtpTypeAvailabilityQuery() {
        // Shared empty instance; there is no per-query input, so every instance sends the same
        // variables.
        variables = Operation.EMPTY_VARIABLES;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<OtpTypeAvailabilityQuery.Data> responseFieldMapper() {
        // A fresh mapper per call; its only field is its own inner mapper, so separate calls share
        // no mapper state.
        return new OtpTypeAvailabilityQuery.Data.Mapper();
    }

    @Override
    public OtpTypeAvailabilityQuery.Data wrapData(OtpTypeAvailabilityQuery.Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @Override public Response<OtpTypeAvailabilityQuery.Data> parse(final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override public Response<OtpTypeAvailabilityQuery.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the ByteString overloads reuse the
        // BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override public Response<OtpTypeAvailabilityQuery.Data> parse(final BufferedSource source) throws IOException {
        // Default adapters suffice because the fields read are only String and Boolean.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override public Response<OtpTypeAvailabilityQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults are no persisted-query mode and the query text included; the three-argument
        // overload lets callers choose both.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override public ByteString composeRequestBody(final boolean autoPersistQueries,
            final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's flags through unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static class Data implements Operation.Data {
        /**
         * One object field, optional (true), with no arguments (null) and no conditions; its
         * sub-fields are listed in OtpTypeAvailability.$responseFields.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("OtpTypeAvailability", "OtpTypeAvailability", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final OtpTypeAvailabilityQuery.OtpTypeAvailability OtpTypeAvailability;

        public Data(OtpTypeAvailabilityQuery.OtpTypeAvailability OtpTypeAvailability) {
            // No null check because the field is declared optional; a null object is kept as null.
            this.OtpTypeAvailability = OtpTypeAvailability;
        }

        public OtpTypeAvailabilityQuery.OtpTypeAvailability OtpTypeAvailability() {
            return this.OtpTypeAvailability;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null object is written as null instead of asking a missing object for its
                    // marshaller.
                    writer.writeObject($responseFields[0], OtpTypeAvailability != null ? OtpTypeAvailability.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused; a null object prints as "null" inside the
            // braces.
            if ($toString == null) {
                $toString = "Data{"
                        + "OtpTypeAvailability=" + OtpTypeAvailability
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OtpTypeAvailabilityQuery.Data) {
                OtpTypeAvailabilityQuery.Data that = (OtpTypeAvailabilityQuery.Data) o;
                // Null-safe because the nested object may be absent; two Data objects that both
                // hold null are equal.
                return ((this.OtpTypeAvailability == null) ? (that.OtpTypeAvailability == null) : this.OtpTypeAvailability.equals(that.OtpTypeAvailability));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and memoized; with a null object h becomes 1 * 1000003 ^ 0, which is
            // 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (OtpTypeAvailability == null) ? 0 : OtpTypeAvailability.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<OtpTypeAvailabilityQuery.Data> {
            /**
             * Created once per outer mapper and reused for each nested read.
             */
            final OtpTypeAvailabilityQuery.OtpTypeAvailability.Mapper otpTypeAvailabilityFieldMapper = new OtpTypeAvailabilityQuery.OtpTypeAvailability.Mapper();

            @Override
            public OtpTypeAvailabilityQuery.Data map(ResponseReader reader) {
                // The anonymous reader adapts the inner mapper to the ObjectReader interface that
                // readObject expects, passing along the nested reader.
                final OtpTypeAvailabilityQuery.OtpTypeAvailability OtpTypeAvailability = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OtpTypeAvailabilityQuery.OtpTypeAvailability>() {
                    @Override
                    public OtpTypeAvailabilityQuery.OtpTypeAvailability read(ResponseReader reader) {
                        return otpTypeAvailabilityFieldMapper.map(reader);
                    }
                });
                return new OtpTypeAvailabilityQuery.Data(OtpTypeAvailability);
            }
        }
    }

    public static class OtpTypeAvailability {
        /**
         * Indexes 0, 1 and 2 are used in this order by both the marshaller and the mapper; all
         * three are non-optional (false).
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("sms", "sms", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("whatsapp", "whatsapp", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final boolean sms;

        final boolean whatsapp;

        public OtpTypeAvailability(String __typename, boolean sms, boolean whatsapp) {
            // Only __typename can be null and is rejected; sms and whatsapp are primitives.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sms = sms;
            this.whatsapp = whatsapp;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean sms() {
            return this.sms;
        }

        public boolean whatsapp() {
            return this.whatsapp;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Order matches $responseFields, so writer output lines up with what Mapper
                    // reads.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], sms);
                    writer.writeBoolean($responseFields[2], whatsapp);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused; booleans print as true or false.
            if ($toString == null) {
                $toString = "OtpTypeAvailability{"
                        + "__typename=" + __typename + ", "
                        + "sms=" + sms + ", "
                        + "whatsapp=" + whatsapp
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OtpTypeAvailabilityQuery.OtpTypeAvailability) {
                OtpTypeAvailabilityQuery.OtpTypeAvailability that = (OtpTypeAvailabilityQuery.OtpTypeAvailability) o;
                // __typename is never null because the constructor checks it, so equals calls it
                // directly; the booleans compare by value.
                return this.__typename.equals(that.__typename)
                        && this.sms == that.sms
                        && this.whatsapp == that.whatsapp;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the three fields in turn: multiply by 1000003, then XOR the next hash.
            // Boolean.hashCode gives 1231 for true and 1237 for false, so swapping sms and
            // whatsapp values changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(sms).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(whatsapp).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<OtpTypeAvailabilityQuery.OtpTypeAvailability> {
            @Override
            public OtpTypeAvailabilityQuery.OtpTypeAvailability map(ResponseReader reader) {
                // Each value is read by the descriptor at the index the marshaller writes to.
                final String __typename = reader.readString($responseFields[0]);
                final boolean sms = reader.readBoolean($responseFields[1]);
                final boolean whatsapp = reader.readBoolean($responseFields[2]);
                // The constructor rejects a null __typename, so a response without it fails here.
                return new OtpTypeAvailabilityQuery.OtpTypeAvailability(__typename, sms, whatsapp);
            }
        }
    }

    public static final class Builder {
        /**
         * Package-private; callers get an instance through builder().
         */
        Builder() {
        }

        public OtpTypeAvailabilityQuery build() {
            // There are no settings to apply, so this matches calling the constructor directly.
            return new OtpTypeAvailabilityQuery();
        }
    }
}
