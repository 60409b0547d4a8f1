/*
 * Wraps the deleteShortlist GraphQL mutation for the Apollo client. Builder or the constructor
 * turns an optional request into Variables, and OperationRequestBodyComposer reads them together
 * with the operation's id and document to build the body. parse sends response bytes through
 * SimpleOperationResponseParser, which uses responseFieldMapper; Data.Mapper then reads a nullable
 * deleteShortlist object through DeleteShortlist.Mapper. Data and DeleteShortlist are immutable,
 * and each computes toString and hashCode lazily and caches them in volatile fields.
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
import com.teldevik.type.DeleteShortlistRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class DeleteShortlistMutation implements Mutation<DeleteShortlistMutation.Data, DeleteShortlistMutation.Data, DeleteShortlistMutation.Variables> {
  public static final String OPERATION_ID = "c62c39fdb190c189f6aed824d5a475916cb58d9b124d2f7ab5cbc9286af0f9b4";
  
  /**
   * The document is minified once, when the class loads. The $request variable has no "!", so the
   * schema allows null. The selection set matches DeleteShortlist.$responseFields position by
   * position.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation deleteShortlist($request: DeleteShortlistRequest) {\n"
      + "  deleteShortlist(request: $request) {\n"
      + "    __typename\n"
      + "    isSuccess\n"
      + "  }\n"
      + "}");
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "deleteShortlist";
    }
  };

  private final DeleteShortlistMutation.Variables variables;

  /**
   * The Input object must not be null, but it may be absent or may hold a null value, and those
   * two cases are sent differently.
   */
  public DeleteShortlistMutation(Input<DeleteShortlistRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new DeleteShortlistMutation.Variables(request);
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
  public DeleteShortlistMutation.Variables variables() {
    return variables;
  }

  /**
   * Data is also the wrapped type, so this is the identity.
   */
  @Override
  public Data wrapData(DeleteShortlistMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<DeleteShortlistMutation.Data> responseFieldMapper() {
    return new DeleteShortlistMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Response<DeleteShortlistMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteShortlistMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copying the ByteString into a new okio Buffer gives a BufferedSource, so byte input and
    // stream input share one parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteShortlistMutation.Data> parse(
      final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteShortlistMutation.Data> parse(
      final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // These defaults turn off automatic persisted queries and include the query document in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * This map is written once in the constructor and exposed only through an unmodifiable view.
     * Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<DeleteShortlistRequest> request;

    Variables(Input<DeleteShortlistRequest> request) {
      this.request = request;
      // Input.absent() adds no key. Input.fromNullable(null) is defined, so it adds "request"
      // mapped to null.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<DeleteShortlistRequest> request() {
      return request;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (request.defined) {
            // This mirrors the valueMap rule: a defined null is written as an explicit null
            // object, and an absent input writes nothing.
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class DeleteShortlist {
    /**
     * Index 0 (__typename, required) and index 1 (isSuccess, optional) are used directly by the
     * marshaller and Mapper, so their order is fixed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSuccess", "isSuccess", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean isSuccess;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteShortlist(String __typename, Boolean isSuccess) {
      // A missing __typename fails here with a NullPointerException carrying this message. A null
      // isSuccess is kept as is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isSuccess = isSuccess;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean isSuccess() {
      return this.isSuccess;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isSuccess);
        }
      };
    }

    @Override
    public String toString() {
      // Because the fields are final, the cached text never goes stale. Concurrent first calls
      // just build identical strings.
      if ($toString == null) {
        $toString = "DeleteShortlist{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof DeleteShortlist) {
        DeleteShortlist that = (DeleteShortlist) o;
        return this.__typename.equals(that.__typename)
         && ((this.isSuccess == null) ? (that.isSuccess == null) : this.isSuccess.equals(that.isSuccess));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The memo flag is kept separate because a hash of 0 is valid. Example: for isSuccess true,
      // h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ 1231, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (isSuccess == null) ? 0 : isSuccess.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteShortlist> {
      @Override
      public DeleteShortlist map(ResponseReader reader) {
        // Fields are read in array order. A null __typename from the reader is rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isSuccess = reader.readBoolean($responseFields[1]);
        return new DeleteShortlist(__typename, isSuccess);
      }
    }
  }

  public static final class Builder {
    /**
     * Until a setter runs, request stays absent and is omitted from both valueMap and the
     * marshalled variables.
     */
    private Input<DeleteShortlistRequest> request = Input.absent();

    Builder() {
    }

    public Builder request(DeleteShortlistRequest request) {
      // Passing null here produces an explicit null variable, not an omitted one.
      this.request = Input.fromNullable(request);
      return this;
    }

    public Builder requestInput(Input<DeleteShortlistRequest> request) {
      // This accepts any Input, including absent; only a null Input is refused.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public DeleteShortlistMutation build() {
      return new DeleteShortlistMutation(request);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map binds the field argument "request" to the variable of the same name.
     * Marked optional, the deleteShortlist object may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteShortlist", "deleteShortlist", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteShortlist deleteShortlist;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteShortlist deleteShortlist) {
      this.deleteShortlist = deleteShortlist;
    }

    public DeleteShortlist deleteShortlist() {
      return this.deleteShortlist;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as an explicit null.
          writer.writeObject($responseFields[0], deleteShortlist != null ? deleteShortlist.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteShortlist=" + deleteShortlist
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
        // The comparison is null-safe on the single nested field.
        return ((this.deleteShortlist == null) ? (that.deleteShortlist == null) : this.deleteShortlist.equals(that.deleteShortlist));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null nested object gives a hash of exactly 1000003.
        h ^= (deleteShortlist == null) ? 0 : deleteShortlist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * This nested mapper is built once per Data.Mapper and shared across map calls.
       */
      final DeleteShortlist.Mapper deleteShortlistFieldMapper = new DeleteShortlist.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final DeleteShortlist deleteShortlist = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<DeleteShortlist>() {
            @Override
            public DeleteShortlist read(ResponseReader reader) {
              // The reader passed in here is scoped to the nested object, and
              // DeleteShortlist.Mapper reads both of its fields from it.
              return deleteShortlistFieldMapper.map(reader);
            }
          });
        return new Data(deleteShortlist);
      }
    }
  }
}
