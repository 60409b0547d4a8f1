/*
 * Defines one GraphQL mutation for the Apollo client. It holds the request document, the operation
 * name and id, and the single optional request variable, and it turns the server's JSON reply into
 * typed objects. A caller creates an instance through the Builder or the constructor, and the
 * client sends the body produced by composeRequestBody. Each parse overload hands the reply to
 * SimpleOperationResponseParser, which reads it through Data.Mapper and then BulkEnquire.Mapper.
 * Variables are fixed at construction, and Data and BulkEnquire are immutable values whose
 * toString and hashCode results are computed once and cached in volatile fields.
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
import com.teldevik.type.BulkEnquireRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
  Bulk enquire
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class BulkEnquireMutation implements Mutation<BulkEnquireMutation.Data, BulkEnquireMutation.Data, BulkEnquireMutation.Variables> {
  /**
   * The minified version of the query document to reduce the size of the request body.
   *
   * <p>Specifically, the following have been stripped out from the query document:
   *
   * <ul>
   *   <li>{@code Comment}s - comments from the query document. These are not necessary for execution.
   *   <li>Whitespace - white spaces that are not necessary for execution have been removed.
   * </ul>
   *
   * The original query document for this operation is:
   *
   * <pre>
   * <code>
   * mutation bulkEnquire($request: BulkEnquireRequest) {
   *   bulkEnquire(request: $request) {
   *     __typename
   *     isSucceeded
   *   }
   * }
   * </code>
   * </pre>
   *
   * This string is passed to the server to perform the query that is represented by this instance.
   *
   * <p>The operation for this query is defined as:
   *
   * <pre>
   * <code>
   * mutation bulkEnquire($request: BulkEnquireRequest) {
   *   bulkEnquire(request: $request) {
   *     __typename
   *     isSucceeded
   *   }
   * }
   * </code>
   * </pre>
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation bulkEnquire($request: BulkEnquireRequest) {\n"
      + "  bulkEnquire(request: $request) {\n"
      + "    __typename\n"
      + "    isSucceeded\n"
      + "  }\n"
      + "}");

  /**
   * A unique identifier for the request type.
   */
  public static final String OPERATION_ID = "dcc4535ba904ffad1d7df44a2fe95a1a4be8d16097cfda8934ba157341756300";

  // Shared constant returned by name(); its text matches the operation name inside QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "bulkEnquire";
    }
  };

  // Built once in the constructor and never replaced, so an instance always sends the variables it
  // was created with.
  private final BulkEnquireMutation.Variables variables;

  // Rejects a null Input but accepts an absent one, which yields a request with no variables; pass
  // Input.absent(), not null, to leave the argument out.
  public BulkEnquireMutation(@NotNull Input<BulkEnquireRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new BulkEnquireMutation.Variables(request);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public BulkEnquireMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BulkEnquireMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it reads the top-level bulkEnquire object and delegates that
    // object's fields to BulkEnquire.Mapper.
    return new BulkEnquireMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<BulkEnquireMutation.Data> parse(final @NotNull BufferedSource source,
      final @NotNull ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON reply with this operation's mapper
    // and the given adapters for custom scalars.
    return SimpleOperationResponseParser.parse(source, this, customScalarTypeAdapters);
  }

  @Override
  public Response<BulkEnquireMutation.Data> parse(final @NotNull ByteString byteString,
      final @NotNull ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory okio Buffer so that the BufferedSource overload does the
    // actual parsing.
    return parse(new Buffer().write(byteString), customScalarTypeAdapters);
  }

  @Override
  public Response<BulkEnquireMutation.Data> parse(final @NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BulkEnquireMutation.Data> parse(final @NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final @NotNull ScalarTypeAdapters customScalarTypeAdapters) {
    // The flags ask for no auto-persisted query and for the full query document in the body, the
    // same choice the no-argument overload makes with default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, customScalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final @NotNull ScalarTypeAdapters customScalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, customScalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public BulkEnquireMutation.Data wrapData(BulkEnquireMutation.Data data) {
    // Data serves as both the raw and the wrapped type of this operation, so the identity is all
    // that is needed.
    return data;
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without request or requestInput yields an operation that
     * sends no request variable.
     */
    private @NotNull Input<BulkEnquireRequest> request = Input.absent();

    Builder() {
    }

    public Builder request(@Nullable BulkEnquireRequest request) {
      // Input.fromNullable marks the input as defined even for null, so request(null) sends an
      // explicit null, unlike leaving the builder untouched.
      this.request = Input.fromNullable(request);
      return this;
    }

    public Builder requestInput(@NotNull Input<BulkEnquireRequest> request) {
      // Unlike request, this keeps the caller's Input as given, letting them choose between absent
      // and defined.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public BulkEnquireMutation build() {
      return new BulkEnquireMutation(request);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered variable map that gets the key only when the input is defined; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<BulkEnquireRequest> request;

    Variables(Input<BulkEnquireRequest> request) {
      this.request = request;
      // An absent input leaves the map empty; a defined null input adds "request" mapped to null.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<BulkEnquireRequest> request() {
      return this.request;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap: absent writes nothing, a defined null writes a null
          // object, otherwise the request's own marshaller writes its fields.
          if (request.defined) {
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single root field whose argument map ties the request argument to the $request variable; the
     * true flag marks the result object as optional, so it may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("bulkEnquire", "bulkEnquire", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returned null for bulkEnquire.
     */
    final @Nullable BulkEnquire bulkEnquire;

    public Data(@Nullable BulkEnquire bulkEnquire) {
      this.bulkEnquire = bulkEnquire;
    }

    public @Nullable BulkEnquire bulkEnquire() {
      return this.bulkEnquire;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller, or a null value when there is
          // none.
          writer.writeObject($responseFields[0], bulkEnquire != null ? bulkEnquire.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Lazily builds and caches the text; the fields are final, so concurrent callers compute the
      // same string and a race only repeats work.
      if ($toString == null) {
        $toString = "Data{"
          + "bulkEnquire=" + bulkEnquire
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
        // Equal when both children are null or the children are equal.
        return ((this.bulkEnquire == null) ? (that.bulkEnquire == null) : this.bulkEnquire.equals(that.bulkEnquire));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked value: with bulkEnquire null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves it
        // unchanged, so every Data with a null child hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (bulkEnquire == null) ? 0 : bulkEnquire.hashCode();
        $hashCode = h;
        // Set after $hashCode; since both fields are volatile, a thread that sees the flag true
        // also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final BulkEnquire.Mapper bulkEnquireFieldMapper = new BulkEnquire.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // bulkEnquire may be null here because its field is marked optional, and Data accepts
        // null.
        final BulkEnquire bulkEnquire = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<BulkEnquire>() {
          @Override
          public BulkEnquire read(ResponseReader reader) {
            return bulkEnquireFieldMapper.map(reader);
          }
        });
        return new Data(bulkEnquire);
      }
    }
  }

  public static class BulkEnquire {
    /**
     * Both fields are marked non-optional; __typename carries the GraphQL type name the server
     * reports for this object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSucceeded", "isSucceeded", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isSucceeded;

    public BulkEnquire(@NotNull String __typename, boolean isSucceeded) {
      // A missing __typename fails here instead of producing an object with a null name, which
      // equals and hashCode rely on.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isSucceeded = isSucceeded;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * the status will be a boolean indicate success /  failed
     */
    public boolean isSucceeded() {
      return this.isSucceeded;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written in the same order and with the same descriptors as the Mapper reads them.
          writer.writeBoolean($responseFields[1], isSucceeded);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BulkEnquire{"
          + "__typename=" + __typename + ", "
          + "isSucceeded=" + isSucceeded
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BulkEnquire) {
        BulkEnquire that = (BulkEnquire) o;
        // __typename is never null after construction, so no null check is needed before calling
        // equals.
        return this.__typename.equals(that.__typename)
         && this.isSucceeded == that.isSucceeded;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked value: h = (1000003 ^ __typename.hashCode()) * 1000003, then XOR with 1231 for
        // true or 1237 for false, the values Boolean.hashCode returns; int overflow wraps
        // silently, which is harmless for hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isSucceeded).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<BulkEnquire> {
      @Override
      public BulkEnquire map(ResponseReader reader) {
        // Reads by the same ResponseField descriptors used for writing, so parsing and marshalling
        // stay symmetric.
        final String __typename = reader.readString($responseFields[0]);
        final boolean isSucceeded = reader.readBoolean($responseFields[1]);
        return new BulkEnquire(__typename, isSucceeded);
      }
    }
  }
}
