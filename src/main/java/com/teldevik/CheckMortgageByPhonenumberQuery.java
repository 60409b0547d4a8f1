/*
 * Describes one read-only GraphQL query for the Apollo client, asking whether the server holds a
 * record for the data inside a CheckMortgageByPhonenumberRequest and returning a single boolean.
 * An instance fixes its optional request variable at construction, either directly or through the
 * Builder. composeRequestBody serialises the document and variables for sending, and each parse
 * overload funnels the reply into SimpleOperationResponseParser, which builds Data through
 * Data.Mapper and the nested CheckMortgageByPhonenumber.Mapper. The result types are immutable and
 * cache their toString and hashCode in volatile fields.
 */
package com.teldevik;

import com.apollographql.apollo.api.Input;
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
import com.teldevik.type.CheckMortgageByPhonenumberRequest;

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
 * Implements Query rather than Mutation, so the client treats this operation as a read; the type
 * parameters make Data both the raw and the wrapped result.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class CheckMortgageByPhonenumberQuery implements Query<CheckMortgageByPhonenumberQuery.Data, CheckMortgageByPhonenumberQuery.Data, CheckMortgageByPhonenumberQuery.Variables> {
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
   * query CheckMortgageByPhonenumber($request: CheckMortgageByPhonenumberRequest) {
   *   CheckMortgageByPhonenumber(request: $request) {
   *     __typename
   *     isExist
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
   * query CheckMortgageByPhonenumber($request: CheckMortgageByPhonenumberRequest) {
   *   CheckMortgageByPhonenumber(request: $request) {
   *     __typename
   *     isExist
   *   }
   * }
   * </code>
   * </pre>
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CheckMortgageByPhonenumber($request: CheckMortgageByPhonenumberRequest) {\n"
      + "  CheckMortgageByPhonenumber(request: $request) {\n"
      + "    __typename\n"
      + "    isExist\n"
      + "  }\n"
      + "}");

  /**
   * A unique identifier for the request type.
   */
  public static final String OPERATION_ID = "4904c5b27d3535535964fe7ac3f5c35f233453fec15fd6ea280a5fb855eee8d6";

  // Returned by name(); the text must match the operation name written in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckMortgageByPhonenumber";
    }
  };

  // Assigned once in the constructor, so the variables this instance sends cannot change
  // afterwards.
  private final CheckMortgageByPhonenumberQuery.Variables variables;

  // Null is rejected, while an absent Input is allowed and means the request argument is simply
  // omitted from the variables.
  public CheckMortgageByPhonenumberQuery(@NotNull Input<CheckMortgageByPhonenumberRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new CheckMortgageByPhonenumberQuery.Variables(request);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CheckMortgageByPhonenumberQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckMortgageByPhonenumberQuery.Data> responseFieldMapper() {
    // Creates a new mapper each time; it extracts the CheckMortgageByPhonenumber object and passes
    // its fields to the nested mapper.
    return new CheckMortgageByPhonenumberQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CheckMortgageByPhonenumberQuery.Data> parse(final @NotNull BufferedSource source,
      final @NotNull ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // The final step shared by all parse overloads: the parser applies this operation's mapper and
    // the supplied scalar adapters to the JSON reply.
    return SimpleOperationResponseParser.parse(source, this, customScalarTypeAdapters);
  }

  @Override
  public Response<CheckMortgageByPhonenumberQuery.Data> parse(final @NotNull ByteString byteString,
      final @NotNull ScalarTypeAdapters customScalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the source-based overload handles them.
    return parse(new Buffer().write(byteString), customScalarTypeAdapters);
  }

  @Override
  public Response<CheckMortgageByPhonenumberQuery.Data> parse(final @NotNull BufferedSource source)
      throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, which covers only built-in scalars; callers with custom
    // scalars must pass their own adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CheckMortgageByPhonenumberQuery.Data> parse(final @NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final @NotNull ScalarTypeAdapters customScalarTypeAdapters) {
    // False disables the auto-persisted-query form and true includes the full document text,
    // matching the no-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, customScalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final @NotNull ScalarTypeAdapters customScalarTypeAdapters) {
    // Lets the caller choose both flags, for example sending only the operation id by turning off
    // the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, customScalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CheckMortgageByPhonenumberQuery.Data wrapData(CheckMortgageByPhonenumberQuery.Data data) {
    // No wrapping is needed because Data is the wrapped type as well.
    return data;
  }

  public static final class Builder {
    /**
     * Absent by default, so a builder used without a request call produces a query with no
     * variables at all.
     */
    private @NotNull Input<CheckMortgageByPhonenumberRequest> request = Input.absent();

    Builder() {
    }

    public Builder request(@Nullable CheckMortgageByPhonenumberRequest request) {
      // A null argument becomes a defined Input with a null value, which is sent as an explicit
      // null rather than omitted.
      this.request = Input.fromNullable(request);
      return this;
    }

    public Builder requestInput(@NotNull Input<CheckMortgageByPhonenumberRequest> request) {
      // Takes the Input as it is, so the caller controls whether the argument is absent or
      // defined.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public CheckMortgageByPhonenumberQuery build() {
      return new CheckMortgageByPhonenumberQuery(request);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Ordered map of variable names to values; it gets an entry only for a defined input and is
     * excluded from Java serialization by transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<CheckMortgageByPhonenumberRequest> request;

    Variables(Input<CheckMortgageByPhonenumberRequest> request) {
      this.request = request;
      // Only a defined input reaches the map; an absent one leaves valueMap() empty.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<CheckMortgageByPhonenumberRequest> request() {
      return this.request;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so the stored variables stay as the constructor set them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Absent writes nothing, so the variable disappears from the request; a defined null
          // writes null; otherwise the request value writes itself through its marshaller.
          if (request.defined) {
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The root field passes the $request variable as its request argument; the true flag makes the
     * result object optional, so a null reply is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("CheckMortgageByPhonenumber", "CheckMortgageByPhonenumber", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server answered with null for the query field.
     */
    final @Nullable CheckMortgageByPhonenumber CheckMortgageByPhonenumber;

    public Data(@Nullable CheckMortgageByPhonenumber CheckMortgageByPhonenumber) {
      this.CheckMortgageByPhonenumber = CheckMortgageByPhonenumber;
    }

    public @Nullable CheckMortgageByPhonenumber CheckMortgageByPhonenumber() {
      return this.CheckMortgageByPhonenumber;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the nested marshaller, or writes null when there is no nested object.
          writer.writeObject($responseFields[0], CheckMortgageByPhonenumber != null ? CheckMortgageByPhonenumber.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text on first use and caches it; since the field is final, racing threads
      // produce the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "CheckMortgageByPhonenumber=" + CheckMortgageByPhonenumber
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
        // Treats two null children as equal, otherwise defers to the child's equals.
        return ((this.CheckMortgageByPhonenumber == null) ? (that.CheckMortgageByPhonenumber == null) : this.CheckMortgageByPhonenumber.equals(that.CheckMortgageByPhonenumber));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked value: a null child gives h = 1 * 1000003 ^ 0 = 1000003, the hash shared by every
        // Data without a result object.
        int h = 1;
        h *= 1000003;
        h ^= (CheckMortgageByPhonenumber == null) ? 0 : CheckMortgageByPhonenumber.hashCode();
        $hashCode = h;
        // Set last, after $hashCode, so any thread that reads the flag as true also reads the
        // finished hash through the volatile fields.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CheckMortgageByPhonenumber.Mapper CheckMortgageByPhonenumberFieldMapper = new CheckMortgageByPhonenumber.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested value may be null because the field is optional, and Data stores that null as
        // is.
        final CheckMortgageByPhonenumber CheckMortgageByPhonenumber = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CheckMortgageByPhonenumber>() {
          @Override
          public CheckMortgageByPhonenumber read(ResponseReader reader) {
            return CheckMortgageByPhonenumberFieldMapper.map(reader);
          }
        });
        return new Data(CheckMortgageByPhonenumber);
      }
    }
  }

  public static class CheckMortgageByPhonenumber {
    /**
     * Both fields are non-optional; __typename is the object's GraphQL type name and isExist is a
     * required boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isExist", "isExist", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive boolean, so the object cannot represent an unknown answer; a null answer has to
     * show up as a null parent object instead.
     */
    final boolean isExist;

    public CheckMortgageByPhonenumber(@NotNull String __typename, boolean isExist) {
      // Fails early when __typename is missing, which keeps equals and hashCode free of null
      // checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isExist = isExist;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * if exist return true else false
     */
    public boolean isExist() {
      return this.isExist;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same order and descriptors as the Mapper uses when reading, so a written object reads
          // back unchanged.
          writer.writeBoolean($responseFields[1], isExist);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckMortgageByPhonenumber{"
          + "__typename=" + __typename + ", "
          + "isExist=" + isExist
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckMortgageByPhonenumber) {
        CheckMortgageByPhonenumber that = (CheckMortgageByPhonenumber) o;
        // Equal only when the type names match and both flags agree.
        return this.__typename.equals(that.__typename)
         && this.isExist == that.isExist;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked value: h = (1000003 ^ __typename.hashCode()) * 1000003 ^ 1231 when isExist is
        // true, or ^ 1237 when false, following Boolean.hashCode; intermediate int overflow simply
        // wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isExist).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<CheckMortgageByPhonenumber> {
      @Override
      public CheckMortgageByPhonenumber map(ResponseReader reader) {
        // Reads each value through its descriptor, then builds the object, where the __typename
        // null check applies.
        final String __typename = reader.readString($responseFields[0]);
        final boolean isExist = reader.readBoolean($responseFields[1]);
        return new CheckMortgageByPhonenumber(__typename, isExist);
      }
    }
  }
}
