/*
 * Defines the requestOtp GraphQL mutation for the Apollo runtime, covering both the request it
 * sends and the typed result it reads back. A caller builds it through Builder or the constructor,
 * which wraps the single request input in Variables. The client then asks for queryDocument,
 * variables and composeRequestBody to form the request. Responses go through parse to
 * SimpleOperationResponseParser, which fills Data through Data.Mapper, and Data.Mapper hands the
 * nested object to RequestOtp.Mapper. Data and RequestOtp are immutable value holders that cache
 * their toString and hashCode results.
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
import com.teldevik.type.RequestOtpRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class RequestOtpMutation implements Mutation<RequestOtpMutation.Data, RequestOtpMutation.Data, RequestOtpMutation.Variables> {
  /**
   * Returned by operationId(); a request composed with autoPersistQueries true can identify the
   * operation by this id instead of by the full document.
   */
  public static final String OPERATION_ID = "671ac7622b42b437184b9be5582020e7b2d34c4bfcf5dc815afe0cd76572aa7f";

  /**
   * Minified once at class load; the selected fields must keep the names listed in
   * RequestOtp.$responseFields, because the mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation requestOtp($request: RequestOtpRequest) {\n"
        + "  requestOtp(request: $request) {\n"
        + "    __typename\n"
        + "    requestId\n"
        + "    pinExpiry\n"
        + "    nextEventWait\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "requestOtp";
    }
  };

  private final RequestOtpMutation.Variables variables;

  /**
   * The Input itself must not be null, but it may be Input.absent(), in which case no request
   * variable is sent at all.
   */
  public RequestOtpMutation(Input<RequestOtpRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new RequestOtpMutation.Variables(request);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RequestOtpMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RequestOtpMutation.Data> responseFieldMapper() {
    return new RequestOtpMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RequestOtpMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RequestOtpMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that this overload shares the BufferedSource parsing
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RequestOtpMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RequestOtpMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and no persisted-query id; the three-argument overload below
    // lets the caller choose both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public RequestOtpMutation.Data wrapData(RequestOtpMutation.Data data) {
    // Data is both the raw and the wrapped result type, so it is returned unchanged.
    return data;
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a setter call gives a mutation whose variables hold no
     * request entry.
     */
    private Input<RequestOtpRequest> request = Input.absent();

    Builder() {
    }

    public Builder request(RequestOtpRequest request) {
      // fromNullable marks the input as defined even for a null argument, so request(null) sends
      // an explicit null rather than leaving the variable out.
      this.request = Input.fromNullable(request);
      return this;
    }

    public Builder requestInput(Input<RequestOtpRequest> request) {
      // Lets the caller pass Input.absent() to leave the variable out, which request(...) cannot
      // express.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public RequestOtpMutation build() {
      return new RequestOtpMutation(request);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds only defined inputs, so valueMap() has no "request" key when the input is absent and
     * maps "request" to null when it is defined as null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<RequestOtpRequest> request;

    Variables(Input<RequestOtpRequest> request) {
      this.request = request;
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<RequestOtpRequest> request() {
      return this.request;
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
            // A defined null value is written as an explicit null, while an absent input writes
            // nothing; the server can therefore tell "not given" apart from "given as null".
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * {@code Data} represents the GraphQL response {@code data} field
   */
  public static class Data implements Operation.Data {
    /**
     * One optional field whose "request" argument is a Variable reference, so the value is looked
     * up in the operation's variables rather than given inline.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("requestOtp", "requestOtp",
        new UnmodifiableMapBuilder<String, Object>(1)
          .put("request", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "request")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final RequestOtp requestOtp;

    /**
     * These caches are transient and volatile; two threads may both compute a value, but they get
     * the same result because every field it depends on is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(RequestOtp requestOtp) {
      this.requestOtp = requestOtp;
    }

    public RequestOtp requestOtp() {
      return this.requestOtp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null requestOtp is written as a JSON null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], requestOtp != null ? requestOtp.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "requestOtp=" + requestOtp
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
        return ((this.requestOtp == null) ? (that.requestOtp == null) : this.requestOtp.equals(that.requestOtp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With requestOtp null, h stays 1000003; otherwise it is 1000003 XOR the nested hash.
        int h = 1000003;
        h ^= (requestOtp == null) ? 0 : requestOtp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RequestOtp.Mapper requestOtpFieldMapper = new RequestOtp.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field holds an object; a null field
        // yields null, and Data accepts that.
        final RequestOtp requestOtp = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RequestOtp>() {
          @Override
          public RequestOtp read(ResponseReader reader) {
            return requestOtpFieldMapper.map(reader);
          }
        });
        return new Data(requestOtp);
      }
    }
  }

  public static class RequestOtp {
    /**
     * All four fields are non-optional, and the marshaller writes them by array index, so the
     * order here must match the positions used in marshaller().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requestId", "requestId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pinExpiry", "pinExpiry", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nextEventWait", "nextEventWait", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String requestId;

    final int pinExpiry;

    final int nextEventWait;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RequestOtp(String __typename, String requestId, int pinExpiry,
        int nextEventWait) {
      // Only the two strings are null-checked; pinExpiry and nextEventWait are primitives and
      // cannot be null here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.requestId = Utils.checkNotNull(requestId, "requestId == null");
      this.pinExpiry = pinExpiry;
      this.nextEventWait = nextEventWait;
    }

    public String __typename() {
      return this.__typename;
    }

    public String requestId() {
      return this.requestId;
    }

    public int pinExpiry() {
      return this.pinExpiry;
    }

    public int nextEventWait() {
      return this.nextEventWait;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], requestId);
          writer.writeInt($responseFields[2], pinExpiry);
          writer.writeInt($responseFields[3], nextEventWait);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RequestOtp{"
          + "__typename=" + __typename + ", "
          + "requestId=" + requestId + ", "
          + "pinExpiry=" + pinExpiry + ", "
          + "nextEventWait=" + nextEventWait
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestOtp) {
        RequestOtp that = (RequestOtp) o;
        // Plain equals is used on both strings without null guards, which relies on the
        // constructor having rejected null for each.
        return this.__typename.equals(that.__typename)
         && this.requestId.equals(that.requestId)
         && this.pinExpiry == that.pinExpiry
         && this.nextEventWait == that.nextEventWait;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step XORs one field in and then multiplies by 1000003, so the position of a field
        // changes the result; for example, swapping the pinExpiry and nextEventWait values
        // generally gives a different hash.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= requestId.hashCode();
        h *= 1000003;
        h ^= pinExpiry;
        h *= 1000003;
        h ^= nextEventWait;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestOtp> {
      @Override
      public RequestOtp map(ResponseReader reader) {
        // Reads each field by the response name in its ResponseField, then builds the instance
        // through the constructor, which enforces the non-null rules.
        final String __typename = reader.readString($responseFields[0]);
        final String requestId = reader.readString($responseFields[1]);
        final int pinExpiry = reader.readInt($responseFields[2]);
        final int nextEventWait = reader.readInt($responseFields[3]);
        return new RequestOtp(__typename, requestId, pinExpiry, nextEventWait);
      }
    }
  }
}
