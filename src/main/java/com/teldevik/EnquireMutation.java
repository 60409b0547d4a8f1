/*
 * Models the GraphQL mutation "enquire" as an operation object that carries one optional
 * EnquiryRequest variable and knows how to turn a server reply into typed objects. Callers get an
 * instance from Builder, which wraps the request in an Input and passes it through the constructor
 * into Variables. composeRequestBody hands the operation to OperationRequestBodyComposer, which
 * writes the request body from the query document and the variables' marshaller. parse sends the
 * reply through SimpleOperationResponseParser, which uses responseFieldMapper; that path runs
 * Data.Mapper, then Enquire.Mapper, then Enquiry.Mapper. The resulting models are immutable, and
 * each one computes its toString and hashCode once and caches them.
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
import com.teldevik.type.EnquiryRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class EnquireMutation implements Mutation<EnquireMutation.Data, EnquireMutation.Data, EnquireMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant and is never derived from
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "8cab390fbb7cce5ad92119d2cce593223e4fafb75e740589b432fcac3f5ec4c2";

  /**
   * Minified once, when the class loads. The fields selected here must match the $responseFields
   * arrays in Data, Enquire and Enquiry, because the mappers read exactly those names in that
   * order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation enquire($request: EnquiryRequest) {\n"
        + "  enquire(request: $request) {\n"
        + "    __typename\n"
        + "    enquiry {\n"
        + "      __typename\n"
        + "      userUuid\n"
        + "      agentUuid\n"
        + "      propertyUuid\n"
        + "      name\n"
        + "      phoneNumber\n"
        + "      messages\n"
        + "    }\n"
        + "    isSucceeded\n"
        + "    statusCode\n"
        + "    statusMessage\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name the query document declares after the word mutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "enquire";
    }
  };

  private final EnquireMutation.Variables variables;

  /**
   * Needs a non-null Input. A missing request is expressed as Input.absent(), not as null;
   * Variables then decides whether the variable is sent at all.
   */
  public EnquireMutation(Input<EnquiryRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new EnquireMutation.Variables(request);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EnquireMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EnquireMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, and that mapper builds its nested Enquire mapper once
    // per instance.
    return new EnquireMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<EnquireMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON reply and uses responseFieldMapper() from this operation to build
    // Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EnquireMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EnquireMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters when the caller does not supply any.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EnquireMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries=false and withQueryDocument=true, the same arguments the
    // three-argument overload takes by name, so the full document is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same as the overload above, but with the default scalar adapters.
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
  public Data wrapData(final EnquireMutation.Data data) {
    // Data is both the raw and the wrapped type, so no conversion is needed.
    return data;
  }

  /**
   * Holds the single variable. It has two views of that variable: a map for valueMap() and a
   * marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap, so entries keep the order in which they were inserted. It is transient, so
     * it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<EnquiryRequest> request;

    Variables(Input<EnquiryRequest> request) {
      this.request = request;
      // Only a defined Input creates the key. Input.absent() leaves the map empty.
      // Input.fromNullable(null) is defined with a null value, so it stores "request" mapped to
      // null, which is an explicit null.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<EnquiryRequest> request() {
      return this.request;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The same defined check as in the constructor, so the map and the written body agree on
          // whether "request" appears.
          if (request.defined) {
            // A defined null writes an explicit null object. Otherwise the EnquiryRequest writes
            // its own fields through its marshaller.
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field, "enquire". Its "request" argument is bound to the operation variable of
     * the same name rather than to a literal value. The true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("enquire", "enquire", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Enquire enquire;

    /**
     * The cache fields are transient and volatile. Their values are worked out from final fields
     * only, so if two threads fill a cache at the same time, both store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Enquire enquire) {
      this.enquire = enquire;
    }

    public Enquire enquire() {
      return this.enquire;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null enquire is written as an explicit null object, which matches the nullable
          // declaration in $responseFields.
          writer.writeObject($responseFields[0], enquire != null ? enquire.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once. The nested Enquire.toString is called only on that first pass.
      if ($toString == null) {
        $toString = "Data{"
          + "enquire=" + enquire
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
        // Null-aware comparison, because enquire may be null after parsing.
        return (this.enquire == null) ? (that.enquire == null) : this.enquire.equals(that.enquire);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the field hash. With enquire null the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (enquire == null) ? 0 : enquire.hashCode();
        // The hash is stored before the volatile flag is set. A thread that sees $hashCodeMemoized
        // as true therefore also sees the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final Enquire.Mapper enquireFieldMapper = new Enquire.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader delegates the sub-object to Enquire.Mapper. The result may be null,
        // since the field is declared nullable.
        final Enquire enquire = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Enquire>() {
          @Override
          public Enquire read(ResponseReader reader) {
            return enquireFieldMapper.map(reader);
          }
        });
        return new Data(enquire);
      }
    }
  }

  public static final class Builder {
    /**
     * Defaults to absent. Calling build() without setting a request sends no "request" variable at
     * all.
     */
    private Input<EnquiryRequest> request = Input.absent();

    Builder() {
    }

    public Builder request(EnquiryRequest request) {
      // fromNullable turns a null argument into a defined null, so the server receives request:
      // null instead of no variable.
      this.request = Input.fromNullable(request);
      return this;
    }

    public Builder requestInput(Input<EnquiryRequest> request) {
      // Rejects a null Input but accepts Input.absent(). This lets a caller reset the request to
      // "not sent".
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public EnquireMutation build() {
      return new EnquireMutation(request);
    }
  }

  public static class Enquiry {
    /**
     * All seven fields are declared non-nullable (the false flag). A reply that carries null in
     * any of them reaches checkNotNull in the constructor, and mapping fails.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userUuid", "userUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("agentUuid", "agentUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("propertyUuid", "propertyUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("messages", "messages", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userUuid;

    final String agentUuid;

    final String propertyUuid;

    final String name;

    final String phoneNumber;

    final String messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Enquiry(String __typename, String userUuid, String agentUuid,
        String propertyUuid, String name, String phoneNumber,
        String messages) {
      // Every field is checked for null. This is why equals and hashCode below call methods on the
      // fields without null guards.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      this.agentUuid = Utils.checkNotNull(agentUuid, "agentUuid == null");
      this.propertyUuid = Utils.checkNotNull(propertyUuid, "propertyUuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      this.messages = Utils.checkNotNull(messages, "messages == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String userUuid() {
      return this.userUuid;
    }

    public String agentUuid() {
      return this.agentUuid;
    }

    public String propertyUuid() {
      return this.propertyUuid;
    }

    public String name() {
      return this.name;
    }

    public String phoneNumber() {
      return this.phoneNumber;
    }

    public String messages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order as the $responseFields indices, 0 through 6.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userUuid);
          writer.writeString($responseFields[2], agentUuid);
          writer.writeString($responseFields[3], propertyUuid);
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], phoneNumber);
          writer.writeString($responseFields[6], messages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenated once and cached. Later calls return the same String instance.
        $toString = "Enquiry{"
          + "__typename=" + __typename + ", "
          + "userUuid=" + userUuid + ", "
          + "agentUuid=" + agentUuid + ", "
          + "propertyUuid=" + propertyUuid + ", "
          + "name=" + name + ", "
          + "phoneNumber=" + phoneNumber + ", "
          + "messages=" + messages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Enquiry) {
        Enquiry that = (Enquiry) o;
        // Direct equals calls are sound here only because the constructor rejected nulls.
        return this.__typename.equals(that.__typename)
         && this.userUuid.equals(that.userUuid)
         && this.agentUuid.equals(that.agentUuid)
         && this.propertyUuid.equals(that.propertyUuid)
         && this.name.equals(that.name)
         && this.phoneNumber.equals(that.phoneNumber)
         && this.messages.equals(that.messages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven rounds of multiply-then-XOR, one per field, in declaration order. A change in any
        // field changes the running value that the later rounds build on.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userUuid.hashCode();
        h *= 1000003;
        h ^= agentUuid.hashCode();
        h *= 1000003;
        h ^= propertyUuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= phoneNumber.hashCode();
        h *= 1000003;
        h ^= messages.hashCode();
        $hashCode = h;
        // The same order as in Data: the value is written first, then the volatile flag.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Enquiry> {
      @Override
      public Enquiry map(ResponseReader reader) {
        // Each read uses the descriptor at the matching index, so a reply field is paired with its
        // constructor argument by position.
        final String __typename = reader.readString($responseFields[0]);
        final String userUuid = reader.readString($responseFields[1]);
        final String agentUuid = reader.readString($responseFields[2]);
        final String propertyUuid = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String phoneNumber = reader.readString($responseFields[5]);
        final String messages = reader.readString($responseFields[6]);
        return new Enquiry(__typename, userUuid, agentUuid, propertyUuid, name, phoneNumber, messages);
      }
    }
  }

  public static class Enquire {
    /**
     * Only __typename is non-nullable. The nested enquiry, isSucceeded, statusCode and
     * statusMessage may each be absent or null in a reply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("enquiry", "enquiry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSucceeded", "isSucceeded", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("statusMessage", "statusMessage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Enquiry enquiry;

    final Boolean isSucceeded;

    final Integer statusCode;

    final String statusMessage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Enquire(String __typename, Enquiry enquiry,
        Boolean isSucceeded, Integer statusCode,
        String statusMessage) {
      // Only __typename is enforced. The other four values are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.enquiry = enquiry;
      this.isSucceeded = isSucceeded;
      this.statusCode = statusCode;
      this.statusMessage = statusMessage;
    }

    public String __typename() {
      return this.__typename;
    }

    public Enquiry enquiry() {
      return this.enquiry;
    }

    public Boolean isSucceeded() {
      return this.isSucceeded;
    }

    public Integer statusCode() {
      return this.statusCode;
    }

    public String statusMessage() {
      return this.statusMessage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing enquiry is written as a null object. Otherwise the nested Enquiry writes its
          // own seven fields.
          writer.writeObject($responseFields[1], enquiry != null ? enquiry.marshaller() : null);
          // The boxed Boolean and Integer are passed straight through, so null values are written
          // as nulls.
          writer.writeBoolean($responseFields[2], isSucceeded);
          writer.writeInt($responseFields[3], statusCode);
          writer.writeString($responseFields[4], statusMessage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Enquire{"
          + "__typename=" + __typename + ", "
          + "enquiry=" + enquiry + ", "
          + "isSucceeded=" + isSucceeded + ", "
          + "statusCode=" + statusCode + ", "
          + "statusMessage=" + statusMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Enquire) {
        Enquire that = (Enquire) o;
        // __typename is compared directly, since it is never null. Each of the other four fields
        // uses a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && (this.enquiry == null ? that.enquiry == null : this.enquiry.equals(that.enquiry))
         && (this.isSucceeded == null ? that.isSucceeded == null : this.isSucceeded.equals(that.isSucceeded))
         && (this.statusCode == null ? that.statusCode == null : this.statusCode.equals(that.statusCode))
         && (this.statusMessage == null ? that.statusMessage == null : this.statusMessage.equals(that.statusMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A null optional field contributes 0 to the XOR, so its round is a multiplication by
        // 1000003 alone.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (enquiry == null) ? 0 : enquiry.hashCode();
        h *= 1000003;
        h ^= (isSucceeded == null) ? 0 : isSucceeded.hashCode();
        h *= 1000003;
        h ^= (statusCode == null) ? 0 : statusCode.hashCode();
        h *= 1000003;
        h ^= (statusMessage == null) ? 0 : statusMessage.hashCode();
        $hashCode = h;
        // Set after $hashCode for the same reason as in Data.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Enquire> {
      /**
       * A single Enquiry mapper, reused for every nested enquiry this mapper reads.
       */
      final Enquiry.Mapper enquiryFieldMapper = new Enquiry.Mapper();

      @Override
      public Enquire map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates the nested object to Enquiry.Mapper. A null value in the reply leaves enquiry
        // null.
        final Enquiry enquiry = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Enquiry>() {
          @Override
          public Enquiry read(ResponseReader reader) {
            return enquiryFieldMapper.map(reader);
          }
        });
        final Boolean isSucceeded = reader.readBoolean($responseFields[2]);
        final Integer statusCode = reader.readInt($responseFields[3]);
        final String statusMessage = reader.readString($responseFields[4]);
        // Builds the result only after all five fields have been read, in the order of
        // $responseFields.
        return new Enquire(__typename, enquiry, isSucceeded, statusCode, statusMessage);
      }
    }
  }
}
