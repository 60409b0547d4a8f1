/*
 * Defines one GraphQL query that sends a single required string variable, inputan, and reads back
 * one non-null string field, nndAruok, requested with a fixed limit of 1. A caller creates the
 * query through the constructor or through Builder, and both reject a null input. Variables holds
 * that value twice: as a map and as a marshaller that writes it into the request.
 * composeRequestBody passes this operation to OperationRequestBodyComposer. parse passes the
 * response to SimpleOperationResponseParser, which reads it through Data.Mapper using the field
 * table in Data.$responseFields.
 */
package com.teldevik;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class NndAruokQuery implements Query<NndAruokQuery.Data, NndAruokQuery.Data, NndAruokQuery.Variables> {
    /**
     * Minified once at class load; limit: 1 is fixed in the text, so only inputan changes between
     * requests.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query NndAruok($inputan:String!) {\n"
                    + "  nndAruok(input: $inputan, limit: 1)\n"
                    + "}"
    );

    /**
     * Fixed literal returned by operationId(); nothing in this class derives it from
     * QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "947664653177203c8b3aaa1ea3bd794b406aa0521ea4abab6c4c024a85eb8496";

    /**
     * One shared instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "NndAruok";
        }
    };

    private final NndAruokQuery.Variables variables;

    /**
     * Null is rejected before Variables is built, so Variables never holds a null inputan when
     * created here.
     */
    public NndAruokQuery(String inputan) {
        Utils.checkNotNull(inputan, "inputan == null");
        variables = new NndAruokQuery.Variables(inputan);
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
    public NndAruokQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<NndAruokQuery.Data> responseFieldMapper() {
        // A fresh mapper per call; the mapper has no fields, so creating one costs little.
        return new NndAruokQuery.Data.Mapper();
    }

    @Override
    public NndAruokQuery.Data wrapData(NndAruokQuery.Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @Override public Response<NndAruokQuery.Data> parse(final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override public Response<NndAruokQuery.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the ByteString overloads reuse the
        // BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override public Response<NndAruokQuery.Data> parse(final BufferedSource source) throws IOException {
        // Default adapters suffice because the only field read is a built-in String.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override public Response<NndAruokQuery.Data> parse(final ByteString byteString) throws IOException {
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
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map behind valueMap(); transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String inputan;

        Variables(String inputan) {
            this.inputan = inputan;
            // The key must match $inputan in QUERY_DOCUMENT and the variableName in
            // Data.$responseFields, or the server will not bind the value.
            this.valueMap.put("inputan", inputan);
        }

        public String inputan() {
            return inputan;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same key as valueMap, so the marshalled body and the map agree.
                    writer.writeString("inputan", inputan);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The only response field: name and alias nndAruok, argument input bound to the variable
         * inputan, limit 1, not optional (false), no conditions. Mapper and marshaller both use it
         * at index 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("nndAruok", "nndAruok", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "inputan")
                                .build())
                        .put("limit", 1)
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final String nndAruok;

        public Data(String nndAruok) {
            // A null nndAruok makes construction throw, so the mapper cannot produce a Data with a
            // missing value.
            this.nndAruok = Utils.checkNotNull(nndAruok, "nndAruok == null");
        }

        public String nndAruok() {
            return this.nndAruok;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under the same descriptor the mapper reads, so data can round-trip
                    // through a writer and back.
                    writer.writeString($responseFields[0], nndAruok);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused; two threads racing may both build it, and both
            // produce the same text.
            if ($toString == null) {
                $toString = "Data{"
                        + "nndAruok=" + nndAruok
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NndAruokQuery.Data) {
                NndAruokQuery.Data that = (NndAruokQuery.Data) o;
                // nndAruok is never null because the constructor checks it, so equals calls it
                // directly.
                return this.nndAruok.equals(that.nndAruok);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once; $hashCode is written before the volatile flag, so a thread that sees
            // the flag true also sees the stored hash.
            if (!$hashCodeMemoized) {
                // With one field the result is 1000003 ^ nndAruok.hashCode(); for "a" (hash 97)
                // that gives 999970.
                int h = 1;
                h *= 1000003;
                h ^= nndAruok.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<NndAruokQuery.Data> {
            @Override
            public NndAruokQuery.Data map(ResponseReader reader) {
                // A null value read here is rejected by the Data constructor.
                final String nndAruok = reader.readString($responseFields[0]);
                return new NndAruokQuery.Data(nndAruok);
            }
        }
    }

    public static final class Builder {
        /**
         * Stays null until inputan(...) is called; build() rejects that case.
         */
        private String inputan;

        Builder() {
        }

        public Builder inputan(String inputan) {
            // Returns this for chaining; a later call overwrites the earlier value.
            this.inputan = inputan;
            return this;
        }
        public NndAruokQuery build() {
            Utils.checkNotNull(inputan, "inputan == null");
            return new NndAruokQuery(inputan);
        }
    }
}
