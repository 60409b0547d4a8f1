/*
 * Builds and runs a GraphQL mutation that sends one optional VerifyOtpRequest variable and reads
 * back a verifyOtp object with a type name, a required success flag and a required request id. A
 * caller creates the operation through Builder or the public constructor, which wraps the request
 * Input into Variables. composeRequestBody serializes the minified document with those variables,
 * and parse hands response bytes to SimpleOperationResponseParser, which drives Data.Mapper and
 * then VerifyOtp.Mapper. Marshallers write fields back by index into the same $responseFields
 * arrays the mappers read, so field order in those arrays is relied on throughout. Data and
 * VerifyOtp are immutable and cache their string and hash values lazily.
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
import com.teldevik.type.VerifyOtpRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyOtpMutation implements Mutation<VerifyOtpMutation.Data, VerifyOtpMutation.Data, VerifyOtpMutation.Variables> {
  /**
   * Returned by operationId(); a fixed constant not computed from QUERY_DOCUMENT here, so changing
   * the document does not change it.
   */
  public static final String OPERATION_ID = "a8125d2d90b0c7e796ecd36a91526f5f317086d3f81d197b82176dbb768cf392";

  /**
   * Minified once at class load; the three selected fields must match VerifyOtp.$responseFields in
   * name and order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation verifyOtp($request: VerifyOtpRequest) {\n"
        + "  verifyOtp(request: $request) {\n"
        + "    __typename\n"
        + "    isSuccess\n"
        + "    requestId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "verifyOtp";
    }
  };

  private final VerifyOtpMutation.Variables variables;

  /**
   * A null Input reference is rejected with checkNotNull; an absent or null-valued Input is
   * accepted and shapes what Variables sends.
   */
  public VerifyOtpMutation(@NotNull Input<VerifyOtpRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new VerifyOtpMutation.Variables(request);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VerifyOtpMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VerifyOtpMutation.Data> responseFieldMapper() {
    return new VerifyOtpMutation.Data.Mapper();
  }

  public static VerifyOtpMutation.Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<VerifyOtpMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<VerifyOtpMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a Buffer so every parse overload ends in the BufferedSource
    // version.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<VerifyOtpMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<VerifyOtpMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document and no persisted-query hash by default; only the three-argument
    // overload lets a caller change either flag.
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
  public VerifyOtpMutation.Data wrapData(VerifyOtpMutation.Data data) {
    // Returns its argument unchanged because raw and wrapped data are the same Data type.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, insertion-ordered map that gains "request" only when the Input is defined.
     */
    private transient final Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<VerifyOtpRequest> request;

    Variables(@NotNull Input<VerifyOtpRequest> request) {
      this.request = request;
      // Example: an absent Input gives an empty valueMap and the marshaller writes nothing;
      // Input.fromNullable(null) gives "request" mapped to null and an explicit null is written.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<VerifyOtpRequest> request() {
      return request;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view over the live map rather than a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (request.defined) {
            // A defined but null request is written as an explicit null object instead of being
            // skipped.
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The verifyOtp field passes variable "request" as its "request" argument; the true flag marks
     * the field optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("verifyOtp", "verifyOtp", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable VerifyOtpMutation.VerifyOtp verifyOtp;

    private transient volatile String $toString;

    /**
     * Cached hash guarded by $hashCodeMemoized, since 0 is a possible real hash value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable VerifyOtpMutation.VerifyOtp verifyOtp) {
      this.verifyOtp = verifyOtp;
    }

    public @Nullable VerifyOtpMutation.VerifyOtp verifyOtp() {
      return this.verifyOtp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], verifyOtp != null ? verifyOtp.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "verifyOtp=" + verifyOtp
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyOtpMutation.Data) {
        VerifyOtpMutation.Data that = (VerifyOtpMutation.Data) o;
        return ((this.verifyOtp == null) ? (that.verifyOtp == null) : this.verifyOtp.equals(that.verifyOtp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Trace: h = 1 * 1000003 = 1000003, then XOR with the child hash, or with 0 when verifyOtp
        // is null.
        h *= 1000003;
        h ^= (verifyOtp == null) ? 0 : verifyOtp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyOtpMutation.Data> {
      /**
       * Built once per Data.Mapper and reused for each nested read.
       */
      final VerifyOtpMutation.VerifyOtp.Mapper verifyOtpFieldMapper = new VerifyOtpMutation.VerifyOtp.Mapper();

      @Override
      public VerifyOtpMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader forwards the nested reader to the shared VerifyOtp mapper, so
        // nested fields are read in VerifyOtp.$responseFields order.
        final VerifyOtpMutation.VerifyOtp verifyOtp = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VerifyOtpMutation.VerifyOtp>() {
          @Override
          public VerifyOtpMutation.VerifyOtp read(ResponseReader reader) {
            return verifyOtpFieldMapper.map(reader);
          }
        });
        return new VerifyOtpMutation.Data(verifyOtp);
      }
    }
  }

  public static class VerifyOtp {
    /**
     * All three fields are marked required (false), matching the non-null fields and primitive
     * boolean below; index order 0, 1, 2 is used by both marshaller and mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSuccess", "isSuccess", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requestId", "requestId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive, so there is no null state; equals and hashCode treat it as a plain value.
     */
    final boolean isSuccess;

    final @NotNull String requestId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VerifyOtp(@NotNull String __typename, boolean isSuccess, @NotNull String requestId) {
      // checkNotNull throws on a null __typename or requestId, so the equals and hashCode below
      // can call methods on them directly.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isSuccess = isSuccess;
      this.requestId = Utils.checkNotNull(requestId, "requestId == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isSuccess() {
      return this.isSuccess;
    }

    public @NotNull String requestId() {
      return this.requestId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isSuccess);
          writer.writeString($responseFields[2], requestId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VerifyOtp{"
          + "__typename=" + __typename + ", "
          + "isSuccess=" + isSuccess + ", "
          + "requestId=" + requestId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyOtpMutation.VerifyOtp) {
        VerifyOtpMutation.VerifyOtp that = (VerifyOtpMutation.VerifyOtp) o;
        return this.__typename.equals(that.__typename)
         && this.isSuccess == that.isSuccess
         && this.requestId.equals(that.requestId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Trace: h = 1000003 XOR __typename's hash, times 1000003, XOR 1231 for true or 1237 for
        // false, times 1000003, XOR requestId's hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isSuccess).hashCode();
        h *= 1000003;
        h ^= requestId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyOtpMutation.VerifyOtp> {
      @Override
      public VerifyOtpMutation.VerifyOtp map(ResponseReader reader) {
        // Fields are read in the order declared in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean yields a Boolean that is unboxed into the primitive here.
        final boolean isSuccess = reader.readBoolean($responseFields[1]);

        final String requestId = reader.readString($responseFields[2]);
        return new VerifyOtpMutation.VerifyOtp(__typename, isSuccess, requestId);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() with no setter call omits the request variable entirely.
     */
    private @NotNull Input<VerifyOtpRequest> request = Input.absent();

    Builder() {
    }

    public VerifyOtpMutation.Builder request(@Nullable VerifyOtpRequest request) {
      // fromNullable marks the Input defined even when null, so null is sent as an explicit value.
      this.request = Input.fromNullable(request);
      return this;
    }

    public VerifyOtpMutation.Builder requestInput(@NotNull Input<VerifyOtpRequest> request) {
      // Accepts any prepared Input, including absent; a null Input reference throws.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public VerifyOtpMutation build() {
      return new VerifyOtpMutation(request);
    }
  }
}
