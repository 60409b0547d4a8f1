/*
 * Models a single GraphQL mutation, saveShortlist, which carries one optional request input and
 * reads back an object holding a type name and a nullable success flag. The constructor, or
 * Builder, wraps the input in Variables. The client asks the instance for its document, its
 * variables and a composed request body, and feeds the reply to parse. Parsing runs Data.Mapper,
 * which hands the nested object to SaveShortlist.Mapper, and yields immutable values. Each value
 * class keeps a static field table that both its mapper and its marshaller index, so those tables
 * must stay in step with the document text.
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
import com.teldevik.type.SaveShortlistRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveShortlistMutation implements Mutation<SaveShortlistMutation.Data, SaveShortlistMutation.Data, SaveShortlistMutation.Variables> {
  /**
   * Constant identifier returned by operationId(). It is fixed text and is not derived from
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "f1de06f9e75291004057dbc7008f089038b434bbfac60f44eb7bff1a13f266c3";

  /**
   * Minified once when the class loads. The selection __typename and isSuccess must match
   * SaveShortlist.$responseFields, because those entries are looked up by these names in the
   * reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation saveShortlist($request: SaveShortlistRequest) {\n"
        + "  saveShortlist(request: $request) {\n"
        + "    __typename\n"
        + "    isSuccess\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance whose name matches the operation name in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "saveShortlist";
    }
  };

  private final SaveShortlistMutation.Variables variables;

  /**
   * The null check covers only the Input wrapper; an absent wrapper or one holding null passes.
   * Variables is built once here and shared by every later call.
   */
  public SaveShortlistMutation(@NotNull Input<SaveShortlistRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new SaveShortlistMutation.Variables(request);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SaveShortlistMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SaveShortlistMutation.Data> responseFieldMapper() {
    // Each call creates a fresh mapper, which holds no state tied to any one reply.
    return new SaveShortlistMutation.Data.Mapper();
  }

  public static SaveShortlistMutation.Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Byte input is copied into an okio Buffer so it reuses the stream-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // The one-argument overloads use ScalarTypeAdapters.DEFAULT, so any custom scalar handling
    // requires the two-argument forms.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags passed here mean no automatic query persistence and the full query document
    // included. Only the three-argument overload lets a caller change them.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(
      final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters
  ) {
    // Passes the caller's flags through unchanged, with this operation supplying the id, document
    // and variables.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public SaveShortlistMutation.Data wrapData(SaveShortlistMutation.Data data) {
    // The raw and wrapped result types are both Data, so the value is returned as is.
    return data;
  }

  public static final class Builder {
    /**
     * Absent by default: if no setter is called, the request variable is omitted from the body
     * rather than sent as null.
     */
    private Input<SaveShortlistRequest> request = Input.absent();

    Builder() {
    }

    public SaveShortlistMutation.Builder request(@Nullable SaveShortlistRequest request) {
      // Even a null argument produces a defined Input, so the server receives an explicit null
      // instead of an omitted variable.
      this.request = Input.fromNullable(request);
      return this;
    }

    /**
     * Sets the value for {@code request} input variable.
     */
    public SaveShortlistMutation.Builder requestInput(@NotNull Input<SaveShortlistRequest> request) {
      // Lets a caller choose absent or defined-null directly; only a null wrapper is refused.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public SaveShortlistMutation build() {
      return new SaveShortlistMutation(request);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<SaveShortlistRequest> request;

    Variables(@NotNull Input<SaveShortlistRequest> request) {
      this.request = request;
      // Absent input adds no entry. Defined input adds the key request, possibly with a null
      // value. The field initializer for valueMap has already run at this point, despite appearing
      // later in the class.
      if (request.defined) {
        valueMap.put("request", request.value);
      }
    }

    @NotNull
    public Input<SaveShortlistRequest> request() {
      return this.request;
    }

    /**
     * Transient, ordered map that is written only in the constructor above.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so the variables cannot be changed from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same three cases as the constructor: nothing for absent, a null object for
          // defined null, and the request's marshaller otherwise.
          if (request.defined) {
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field. Its argument map marks request as a reference to the operation
     * variable named request, not a literal. Index 0 here is shared by the mapper and the
     * marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("saveShortlist", "saveShortlist", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SaveShortlist saveShortlist;

    /**
     * Cached results for toString and hashCode. Being volatile, a value stored by one thread is
     * seen by others, and a race only repeats the same deterministic computation.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * This flag is needed because a computed hash can itself be 0, which $hashCode alone could not
     * distinguish from "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SaveShortlist saveShortlist) {
      this.saveShortlist = saveShortlist;
    }

    @Nullable
    public SaveShortlist saveShortlist() {
      return this.saveShortlist;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null saveShortlist is written explicitly as a null object.
          writer.writeObject($responseFields[0], saveShortlist != null ? saveShortlist.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveShortlist=" + saveShortlist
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
        // Two Data values compare equal when both have a null saveShortlist, or when the nested
        // values are equal.
        return (this.saveShortlist == null) ? (that.saveShortlist == null) : this.saveShortlist.equals(that.saveShortlist);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a null saveShortlist gives h = 1 * 1000003 ^ 0 = 1000003; otherwise the nested
        // hash is xored into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (saveShortlist == null) ? 0 : saveShortlist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SaveShortlist.Mapper saveShortlistFieldMapper = new SaveShortlist.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only for a non-null object in the reply, so a null field leaves
        // saveShortlist null and skips the child mapper.
        final SaveShortlist saveShortlist = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SaveShortlist>() {
          @Override
          public SaveShortlist read(ResponseReader reader) {
            return saveShortlistFieldMapper.map(reader);
          }
        });
        return new Data(saveShortlist);
      }
    }
  }

  public static class SaveShortlist {
    /**
     * Index 0 is the required __typename and index 1 is the optional isSuccess. The mapper and the
     * marshaller both depend on this order.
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

    public SaveShortlist(@NotNull String __typename, @Nullable Boolean isSuccess) {
      // A reply that lacks __typename fails here during mapping. A null isSuccess is accepted and
      // kept.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isSuccess = isSuccess;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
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
      if ($toString == null) {
        $toString = "SaveShortlist{"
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
      if (o instanceof SaveShortlist) {
        SaveShortlist that = (SaveShortlist) o;
        // __typename is compared without a null guard because the constructor rules out null.
        // isSuccess needs the guard.
        return (this.__typename.equals(that.__typename))
         && ((this.isSuccess == null) ? (that.isSuccess == null) : this.isSuccess.equals(that.isSuccess));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with isSuccess FALSE (Boolean hash 1237), h = ((1000003 ^
        // __typename.hashCode()) * 1000003) ^ 1237, using wrapping int arithmetic. A null
        // isSuccess contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (isSuccess == null) ? 0 : isSuccess.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SaveShortlist> {
      @Override
      public SaveShortlist map(ResponseReader reader) {
        // Fields are read in table order before the object is built, so a missing __typename is
        // caught by the constructor's null check.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isSuccess = reader.readBoolean($responseFields[1]);
        return new SaveShortlist(__typename, isSuccess);
      }
    }
  }
}
