/*
 * Builds and runs a GraphQL mutation that sends one optional SeenListingRequest variable and reads
 * back a seenListing object holding a type name and a nullable status flag. A caller creates the
 * operation through Builder or the public constructor, which wraps the request Input into
 * Variables. composeRequestBody writes the minified document plus those variables, and parse
 * passes response bytes to SimpleOperationResponseParser, which calls Data.Mapper and then
 * SeenListing.Mapper to build the result. The marshallers on Data and SeenListing write fields
 * back out by index into the same $responseFields arrays the mappers read, so array order is a
 * shared contract. Data and SeenListing are immutable and fill their string and hash caches on
 * first use.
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
import com.teldevik.type.SeenListingRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeenListingMutation implements Mutation<SeenListingMutation.Data, SeenListingMutation.Data, SeenListingMutation.Variables> {
  /**
   * Returned by operationId(); it is a constant and is not computed from QUERY_DOCUMENT here, so
   * editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "90032e98e05cbb0851297b4ac79ba53f7bf85aa6e8b2e3a532d7aa8b320ce130";

  /**
   * Minified once at class load and shared by every instance; the selected fields __typename and
   * status must stay in step with SeenListing.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation seenListing($request: SeenListingRequest) {\n"
        + "  seenListing(request: $request) {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "seenListing";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final SeenListingMutation.Variables variables;

  /**
   * Input separates an absent variable from an explicit null; a null Input reference itself is
   * rejected by checkNotNull, which throws.
   */
  public SeenListingMutation(@NotNull Input<SeenListingRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new SeenListingMutation.Variables(request);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SeenListingMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SeenListingMutation.Data> responseFieldMapper() {
    return new SeenListingMutation.Data.Mapper();
  }

  public static SeenListingMutation.Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SeenListingMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SeenListingMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString overload copies the bytes into an okio Buffer so both byte forms end in the
    // same BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SeenListingMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SeenListingMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to autoPersistQueries false and withQueryDocument true, so the full document text
    // is sent with each request.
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

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SeenListingMutation.Data wrapData(SeenListingMutation.Data data) {
    // Identity, because this operation uses Data as both its raw and wrapped data type.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; holds the "request" key only when the Input is defined.
     */
    private transient final Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<SeenListingRequest> request;

    Variables(@NotNull Input<SeenListingRequest> request) {
      this.request = request;
      // Example: Input.absent() leaves the map empty and the marshaller writes nothing, while
      // Input.fromNullable(null) is defined with a null value, so the map holds "request" to null
      // and the marshaller writes an explicit null object.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<SeenListingRequest> request() {
      return request;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (request.defined) {
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single seenListing field, binding its "request" argument to the variable of
     * the same name; the true flag marks the field optional, which is why Data accepts a null
     * seenListing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seenListing", "seenListing", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable SeenListingMutation.SeenListing seenListing;

    /**
     * Volatile caches: two threads may both compute the value, but each computes the same result,
     * so the race only repeats work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 would be indistinguishable from "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SeenListingMutation.SeenListing seenListing) {
      this.seenListing = seenListing;
    }

    public @Nullable SeenListingMutation.SeenListing seenListing() {
      return this.seenListing;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], seenListing != null ? seenListing.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "seenListing=" + seenListing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeenListingMutation.Data) {
        SeenListingMutation.Data that = (SeenListingMutation.Data) o;
        return ((this.seenListing == null) ? (that.seenListing == null) : this.seenListing.equals(that.seenListing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Trace: h starts at 1, becomes 1000003, then is XORed with the child hash; a null
        // seenListing leaves h at 1000003.
        h *= 1000003;
        h ^= (seenListing == null) ? 0 : seenListing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SeenListingMutation.Data> {
      /**
       * One child mapper is built per Data.Mapper and reused for every object it reads.
       */
      final SeenListingMutation.SeenListing.Mapper seenListingFieldMapper = new SeenListingMutation.SeenListing.Mapper();

      @Override
      public SeenListingMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader forwards the nested reader to the shared SeenListing mapper,
        // so nested parsing follows SeenListing.$responseFields order.
        final SeenListingMutation.SeenListing seenListing = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeenListingMutation.SeenListing>() {
          @Override
          public SeenListingMutation.SeenListing read(ResponseReader reader) {
            return seenListingFieldMapper.map(reader);
          }
        });
        return new SeenListingMutation.Data(seenListing);
      }
    }
  }

  public static class SeenListing {
    /**
     * __typename is required (false) and status optional (true); marshaller and mapper refer to
     * these by index 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeenListing(@NotNull String __typename, @Nullable Boolean status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeenListing{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeenListingMutation.SeenListing) {
        SeenListingMutation.SeenListing that = (SeenListingMutation.SeenListing) o;
        // __typename can be compared directly since the constructor guarantees it is non-null;
        // status needs the null-safe branch.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Trace: h = 1000003, XOR with __typename's hash, multiply by 1000003, then XOR with 0 for
        // a null status, 1231 for true or 1237 for false.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SeenListingMutation.SeenListing> {
      @Override
      public SeenListingMutation.SeenListing map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean status = reader.readBoolean($responseFields[1]);
        return new SeenListingMutation.SeenListing(__typename, status);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a setter call yields empty Variables and no request in the
     * body.
     */
    private @NotNull Input<SeenListingRequest> request = Input.absent();

    Builder() {
    }

    public SeenListingMutation.Builder request(@Nullable SeenListingRequest request) {
      // fromNullable marks the Input defined even for null, so passing null sends an explicit null
      // rather than omitting the variable.
      this.request = Input.fromNullable(request);
      return this;
    }

    public SeenListingMutation.Builder requestInput(@NotNull Input<SeenListingRequest> request) {
      // Lets a caller pass Input.absent() or a prepared Input; a null Input throws.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public SeenListingMutation build() {
      return new SeenListingMutation(request);
    }
  }
}
