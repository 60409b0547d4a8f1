/*
 * Defines a GraphQL mutation for the Apollo client that sends one optional DeleteFavoriteRequest
 * variable and reads back a deleteFavorite object carrying a type name, status code, status
 * message and success flag. Callers build it through Builder or the constructor, which wraps the
 * request Input in Variables, and the request composer pairs the fixed document with the
 * marshalled variables. On the way back, parse hands the JSON to SimpleOperationResponseParser,
 * which drives Data.Mapper, and that in turn drives DeleteFavorite.Mapper to build immutable
 * result objects. Data and DeleteFavorite cache their toString and hashCode after the first call.
 */
package com.teldevik;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.teldevik.type.DeleteFavoriteRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class DeleteFavoriteMutation
        implements Mutation<DeleteFavoriteMutation.Data, DeleteFavoriteMutation.Data, DeleteFavoriteMutation.Variables> {
    /**
     * Fixed identifier returned by operationId() for the request composer to use; it is not
     * derived from the document at runtime.
     */
    public static final String OPERATION_ID = "6336eb7592c6b1a4e2f11f50cbedfbb42fe8e5deac6fefca1de575c29e85d472";

    /**
     * Minified once at class load; the selected fields must match DeleteFavorite.$responseFields,
     * because the mapper reads the response by those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation deleteFavorite($request: DeleteFavoriteRequest) {\n"
                    + "  deleteFavorite(request: $request) {\n"
                    + "    __typename\n"
                    + "    statusCode\n"
                    + "    statusMessage\n"
                    + "    isSuccess\n"
                    + "  }\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "deleteFavorite";
        }
    };

    private final DeleteFavoriteMutation.Variables variables;

    /**
     * The Input itself must be non-null, but it may be absent, in which case the request variable
     * is left out of the request entirely.
     */
    public DeleteFavoriteMutation(Input<DeleteFavoriteRequest> request) {
        Utils.checkNotNull(request, "request == null");
        variables = new DeleteFavoriteMutation.Variables(request);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public DeleteFavoriteMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<DeleteFavoriteMutation.Data> responseFieldMapper() {
        // Each call returns a fresh mapper, which builds its own nested DeleteFavorite.Mapper for
        // the inner object.
        return new DeleteFavoriteMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<DeleteFavoriteMutation.Data> parse(final BufferedSource source,
                                                       final ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser
                .parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<DeleteFavoriteMutation.Data> parse(final ByteString byteString,
                                                       final ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Wraps the bytes in an okio Buffer so that byte-string input goes through the same
        // BufferedSource parser as streamed input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<DeleteFavoriteMutation.Data> parse(final BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<DeleteFavoriteMutation.Data> parse(final ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for automatic persisted queries and true for including the document, so the
        // full mutation text is sent along with the variables.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries,
                                         final boolean withQueryDocument,
                                         final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer
                .compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public DeleteFavoriteMutation.Data wrapData(DeleteFavoriteMutation.Data data) {
        // The data type and the wrapped type are the same class here, so the parsed data is
        // returned unchanged.
        return data;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Transient and insertion-ordered; it holds the request key only when the Input is
         * defined, so valueMap() and marshaller() agree on which variables exist.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<DeleteFavoriteRequest> request;

        Variables(Input<DeleteFavoriteRequest> request) {
            this.request = request;
            // An absent Input leaves the key out, while a defined Input holding null stores the
            // key with a null value; the server sees these two cases differently.
            if (request.defined) {
                this.valueMap.put("request", request.value);
            }
        }

        public Input<DeleteFavoriteRequest> request() {
            return this.request;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the stored variables cannot be changed after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (request.defined) {
                        // A defined but null request is written as an explicit JSON null, while an
                        // absent one writes nothing at all.
                        writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * A single object field whose request argument is bound to the operation variable named
         * request; the true flag marks the field as nullable in the response.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("deleteFavorite", "deleteFavorite", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "request")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final DeleteFavorite deleteFavorite;

        /**
         * Cached lazily because every field is final; concurrent first calls may each build the
         * string, but they produce the same value.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Separate flag so that a computed hash of zero is still treated as cached rather than
         * recomputed on every call.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(DeleteFavorite deleteFavorite) {
            this.deleteFavorite = deleteFavorite;
        }

        public DeleteFavorite deleteFavorite() {
            return deleteFavorite;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null deleteFavorite is written as a null object instead of calling a
                    // nested marshaller.
                    writer.writeObject($responseFields[0], deleteFavorite != null ? deleteFavorite.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteFavorite=" + deleteFavorite
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.deleteFavorite == null) ? (that.deleteFavorite == null) : this.deleteFavorite.equals(that.deleteFavorite));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null deleteFavorite the result is 1 × 1000003 ^ 0 = 1000003; otherwise the
            // inner hash is XORed into 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (deleteFavorite == null) ? 0 : deleteFavorite.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final DeleteFavorite.Mapper deleteFavoriteFieldMapper = new DeleteFavorite.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The inner reader is handed to the shared DeleteFavorite mapper, so the nested
                // object is built from its own four fields.
                final DeleteFavorite deleteFavorite = reader.readObject($responseFields[0],
                        new ResponseReader.ObjectReader<DeleteFavorite>() {
                            @Override
                            public DeleteFavorite read(ResponseReader reader) {
                                return deleteFavoriteFieldMapper.map(reader);
                            }
                        });
                return new Data(deleteFavorite);
            }
        }
    }

    public static final class Builder {
        /**
         * Starts absent, so calling build() without any setter produces a request that carries no
         * request variable.
         */
        private Input<DeleteFavoriteRequest> request = Input.absent();

        Builder() {
        }

        public Builder request(DeleteFavoriteRequest request) {
            // Input.fromNullable marks the value as defined even when it is null, so request(null)
            // sends an explicit null, unlike never calling this method.
            this.request = Input.fromNullable(request);
            return this;
        }

        public Builder requestInput(Input<DeleteFavoriteRequest> request) {
            // Unlike request(), this accepts an Input as given, absent or not, but rejects a null
            // Input object.
            this.request = Utils.checkNotNull(request, "request == null");
            return this;
        }

        public DeleteFavoriteMutation build() {
            return new DeleteFavoriteMutation(request);
        }
    }

    public static class DeleteFavorite {
        /**
         * Marshaller and Mapper index this array by position, so the order __typename, statusCode,
         * statusMessage, isSuccess must stay fixed; only __typename is declared non-nullable
         * (false).
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("statusCode", "statusCode", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("statusMessage", "statusMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isSuccess", "isSuccess", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Integer statusCode;

        final String statusMessage;

        final Boolean isSuccess;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public DeleteFavorite(String __typename, Integer statusCode,
                              String statusMessage, Boolean isSuccess) {
            // __typename is required and the other three may be null; a response missing the type
            // name fails here when the mapper constructs the object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.statusCode = statusCode;
            this.statusMessage = statusMessage;
            this.isSuccess = isSuccess;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer statusCode() {
            return this.statusCode;
        }

        public String statusMessage() {
            return this.statusMessage;
        }

        public Boolean isSuccess() {
            return this.isSuccess;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], statusCode);
                    writer.writeString($responseFields[2], statusMessage);
                    writer.writeBoolean($responseFields[3], isSuccess);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DeleteFavorite{"
                        + "__typename=" + __typename + ", "
                        + "statusCode=" + statusCode + ", "
                        + "statusMessage=" + statusMessage + ", "
                        + "isSuccess=" + isSuccess
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteFavorite) {
                DeleteFavorite that = (DeleteFavorite) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; the other fields use null-aware comparisons.
                return this.__typename.equals(that.__typename)
                        && ((this.statusCode == null) ? (that.statusCode == null) : this.statusCode.equals(that.statusCode))
                        && ((this.statusMessage == null) ? (that.statusMessage == null) : this.statusMessage.equals(that.statusMessage))
                        && ((this.isSuccess == null) ? (that.isSuccess == null) : this.isSuccess.equals(that.isSuccess));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is folded in as h = (h × 1000003) ^ fieldHash, with null counting as
                // 0, so equal objects always produce equal hashes.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (statusCode == null) ? 0 : statusCode.hashCode();
                h *= 1000003;
                h ^= (statusMessage == null) ? 0 : statusMessage.hashCode();
                h *= 1000003;
                h ^= (isSuccess == null) ? 0 : isSuccess.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DeleteFavorite> {
            @Override
            public DeleteFavorite map(ResponseReader reader) {
                // Reads follow the $responseFields order, and each value is passed straight to the
                // constructor, which enforces the __typename check.
                final String __typename = reader.readString($responseFields[0]);
                final Integer statusCode = reader.readInt($responseFields[1]);
                final String statusMessage = reader.readString($responseFields[2]);
                final Boolean isSuccess = reader.readBoolean($responseFields[3]);
                return new DeleteFavorite(__typename, statusCode, statusMessage, isSuccess);
            }
        }
    }
}
