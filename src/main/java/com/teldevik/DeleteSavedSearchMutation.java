/*
 * Wraps the deleteSavedSearch GraphQL mutation for the Apollo client. Builder or the constructor
 * turns an optional request into Variables, whose map and marshaller supply the variables when
 * OperationRequestBodyComposer builds a request body from this operation's id, document and
 * variables. On the way back, parse hands the bytes to SimpleOperationResponseParser, which uses
 * responseFieldMapper, so Data.Mapper reads a nullable deleteSavedSearch object through
 * DeleteSavedSearch.Mapper. Data and DeleteSavedSearch are immutable values that compute toString
 * and hashCode on first use and then cache them.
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
import com.teldevik.type.DeleteSavedSearchRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class DeleteSavedSearchMutation implements Mutation<DeleteSavedSearchMutation.Data, DeleteSavedSearchMutation.Data, DeleteSavedSearchMutation.Variables> {
  public static final String OPERATION_ID = "0a1caa6964407bf361ba02b0f6d33bafe45efe6b07a05c0a2725ca9ced1227ba";
  
  /**
   * The document is minified once, at class load. Because $request is declared without "!", the
   * schema allows it to be null. The selected fields __typename and isSuccess match
   * DeleteSavedSearch.$responseFields and are in the same order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation deleteSavedSearch($request: DeleteSavedSearchRequest) {\n"
      + "  deleteSavedSearch(request: $request) {\n"
      + "    __typename\n"
      + "    isSuccess\n"
      + "  }\n"
      + "}");
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "deleteSavedSearch";
    }
  };

  private final DeleteSavedSearchMutation.Variables variables;

  /**
   * Input separates an absent variable from an explicit null. The Input object itself must not be
   * null, but the value it holds may be.
   */
  public DeleteSavedSearchMutation(Input<DeleteSavedSearchRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new DeleteSavedSearchMutation.Variables(request);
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
  public DeleteSavedSearchMutation.Variables variables() {
    return variables;
  }

  /**
   * The raw data type and the wrapped data type are the same class, so wrapping returns its
   * argument unchanged.
   */
  @Override
  public Data wrapData(DeleteSavedSearchMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<DeleteSavedSearchMutation.Data> responseFieldMapper() {
    return new DeleteSavedSearchMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Response<DeleteSavedSearchMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteSavedSearchMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a fresh okio Buffer so they can be read as a BufferedSource and go
    // through the same parser path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteSavedSearchMutation.Data> parse(
      final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteSavedSearchMutation.Data> parse(
      final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // This default sends the full query document with autoPersistQueries off; the three-argument
    // overload lets a caller choose otherwise.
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
     * This map is filled only in the constructor and handed out only as a read-only view. Being
     * transient, it is skipped by Java serialization; LinkedHashMap keeps insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<DeleteSavedSearchRequest> request;

    Variables(Input<DeleteSavedSearchRequest> request) {
      this.request = request;
      // Only a defined Input adds an entry. Input.fromNullable(null) is defined with a null value,
      // so the map then holds "request" mapped to null, while Input.absent() leaves the map empty.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<DeleteSavedSearchRequest> request() {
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
            // An explicit null is written as a null object, so the server receives request: null.
            // An absent input writes nothing, so the variable is omitted.
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class DeleteSavedSearch {
    /**
     * The marshaller and Mapper index this array by position, with 0 for __typename and 1 for
     * isSuccess, so reordering it breaks both. The fourth argument marks __typename as required
     * and isSuccess as optional.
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

    public DeleteSavedSearch(String __typename, Boolean isSuccess) {
      // A null __typename makes Utils.checkNotNull throw with this message. isSuccess may be null,
      // which means the server sent no value.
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
      // All fields are final, so the string is built once and reused. If two threads race, each
      // builds the same text, which is harmless; volatile makes the stored result visible to other
      // threads.
      if ($toString == null) {
        $toString = "DeleteSavedSearch{"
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
      if (o instanceof DeleteSavedSearch) {
        DeleteSavedSearch that = (DeleteSavedSearch) o;
        return this.__typename.equals(that.__typename)
         && ((this.isSuccess == null) ? (that.isSuccess == null) : this.isSuccess.equals(that.isSuccess));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because a computed hash can be 0. Trace: h = 1 * 1000003, XOR
      // the __typename hash, multiply by 1000003 again (int overflow wraps), then XOR 1231 for
      // true, 1237 for false, or 0 for null.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteSavedSearch> {
      @Override
      public DeleteSavedSearch map(ResponseReader reader) {
        // Values are read in $responseFields order. If the reader yields null for __typename, the
        // constructor rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isSuccess = reader.readBoolean($responseFields[1]);
        return new DeleteSavedSearch(__typename, isSuccess);
      }
    }
  }

  public static final class Builder {
    /**
     * The default is absent, so calling build() without either setter leaves "request" out of the
     * variables entirely.
     */
    private Input<DeleteSavedSearchRequest> request = Input.absent();

    Builder() {
    }

    public Builder request(DeleteSavedSearchRequest request) {
      // A null argument becomes a defined Input holding null, so the mutation sends an explicit
      // null rather than leaving the variable out.
      this.request = Input.fromNullable(request);
      return this;
    }

    public Builder requestInput(Input<DeleteSavedSearchRequest> request) {
      // This lets a caller pass Input.absent() or a prepared Input directly. Only a null Input
      // object is rejected.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public DeleteSavedSearchMutation build() {
      return new DeleteSavedSearchMutation(request);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that this field's "request" argument is bound to the
     * operation variable "request". The fifth argument marks the field as optional, so
     * deleteSavedSearch may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteSavedSearch", "deleteSavedSearch", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteSavedSearch deleteSavedSearch;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteSavedSearch deleteSavedSearch) {
      this.deleteSavedSearch = deleteSavedSearch;
    }

    public DeleteSavedSearch deleteSavedSearch() {
      return this.deleteSavedSearch;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as an explicit null rather than being skipped.
          writer.writeObject($responseFields[0], deleteSavedSearch != null ? deleteSavedSearch.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteSavedSearch=" + deleteSavedSearch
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
        // Equality rests only on the nested object. Two instances whose objects are both null are
        // equal.
        return ((this.deleteSavedSearch == null) ? (that.deleteSavedSearch == null) : this.deleteSavedSearch.equals(that.deleteSavedSearch));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null nested object leaves h at 1 * 1000003 XOR 0, which is 1000003.
        h ^= (deleteSavedSearch == null) ? 0 : deleteSavedSearch.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is created with each Data.Mapper and reused for every map call.
       */
      final DeleteSavedSearch.Mapper deleteSavedSearchFieldMapper = new DeleteSavedSearch.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the reader for the nested object to
        // DeleteSavedSearch.Mapper, which reads __typename and isSuccess from it.
        final DeleteSavedSearch deleteSavedSearch = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<DeleteSavedSearch>() {
            @Override
            public DeleteSavedSearch read(ResponseReader reader) {
              return deleteSavedSearchFieldMapper.map(reader);
            }
          });
        return new Data(deleteSavedSearch);
      }
    }
  }
}
