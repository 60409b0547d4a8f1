/*
 * Models a single GraphQL mutation, saveSearch, which sends one optional request input and reads
 * back an object with a type name and a nullable success flag. A caller creates an instance
 * through Builder or the constructor, and the request is wrapped in Variables. The client then
 * takes the query text, variables and request body from the instance, and parses the reply through
 * Data.Mapper and SaveSearch.Mapper into immutable Data and SaveSearch values. The static field
 * tables in Data and SaveSearch are used for both reading and writing, so their names and order
 * must match the document text. Apart from cached string and hash values, instances hold no
 * mutable state.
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
import com.teldevik.type.SaveSearchRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveSearchMutation implements Mutation<SaveSearchMutation.Data, SaveSearchMutation.Data, SaveSearchMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a constant and is not computed from the
   * document at run time.
   */
  public static final String OPERATION_ID = "4daf2b8ed2d3e5f5bc171941a8044068c508530aa4820a663e6f735ab4c47677";

  /**
   * Layout whitespace is stripped from the query text once, at class load. The selected fields
   * __typename and isSuccess must stay in step with SaveSearch.$responseFields, which reads them
   * by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation saveSearch($request: SaveSearchRequest) {\n"
        + "  saveSearch(request: $request) {\n"
        + "    __typename\n"
        + "    isSuccess\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared name object. The string it returns matches the operation name written in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "saveSearch";
    }
  };

  private final SaveSearchMutation.Variables variables;

  /**
   * Only a null Input wrapper is rejected; the wrapper may still be absent or hold null. The
   * variables are fixed here and do not change afterwards.
   */
  public SaveSearchMutation(@NotNull Input<SaveSearchRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new SaveSearchMutation.Variables(request);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SaveSearchMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SaveSearchMutation.Data> responseFieldMapper() {
    // A new mapper is created on each call. It holds only a child mapper and keeps no state
    // between replies.
    return new SaveSearchMutation.Data.Mapper();
  }

  public static SaveSearchMutation.Builder builder() {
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
    // The bytes are copied into an okio Buffer so that byte input goes through the same stream
    // parser as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Both one-argument overloads delegate with ScalarTypeAdapters.DEFAULT, so a caller that needs
    // custom scalar mapping must pass adapters explicitly.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The two shorter overloads send the full query document and do not ask for automatic query
    // persistence. The three-argument overload lets the caller choose both flags.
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
  public SaveSearchMutation.Data wrapData(SaveSearchMutation.Data data) {
    // Data is both the raw and the wrapped result type, so wrapping returns its argument
    // unchanged.
    return data;
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without a setter leaves the variable out of the request
     * entirely instead of sending null.
     */
    private Input<SaveSearchRequest> request = Input.absent();

    Builder() {
    }

    public SaveSearchMutation.Builder request(@Nullable SaveSearchRequest request) {
      // fromNullable marks the input as defined even for null, so passing null sends an explicit
      // null value, unlike the absent default.
      this.request = Input.fromNullable(request);
      return this;
    }

    /**
     * Sets the value for {@code request} input variable.
     */
    public SaveSearchMutation.Builder requestInput(@NotNull Input<SaveSearchRequest> request) {
      // Passing Input.absent() here undoes an earlier request(...) call.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public SaveSearchMutation build() {
      return new SaveSearchMutation(request);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<SaveSearchRequest> request;

    Variables(@NotNull Input<SaveSearchRequest> request) {
      this.request = request;
      // Only a defined input gets a map entry. An absent one leaves the map empty, while a defined
      // null is stored under the key request with a null value. The valueMap initializer runs
      // before this constructor body even though it is declared below, so the map already exists
      // here.
      if (request.defined) {
        valueMap.put("request", request.value);
      }
    }

    @NotNull
    public Input<SaveSearchRequest> request() {
      return this.request;
    }

    /**
     * Transient, insertion-ordered map that only the constructor fills.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      // Read-only view of the backing map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Matches valueMap: an absent input writes nothing, a defined null writes an explicit
          // null object, and any other value is written by the request's own marshaller.
          if (request.defined) {
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single optional entry for saveSearch. Its argument map points request at the operation
     * variable of that name rather than at a literal value. The mapper and the marshaller both use
     * index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("saveSearch", "saveSearch", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SaveSearch saveSearch;

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is
     * visible to others; concurrent first calls at worst compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot show whether
     * it has been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SaveSearch saveSearch) {
      this.saveSearch = saveSearch;
    }

    @Nullable
    public SaveSearch saveSearch() {
      return this.saveSearch;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null saveSearch is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], saveSearch != null ? saveSearch.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveSearch=" + saveSearch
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
        // The comparison is null-safe, so two Data values that both have a null saveSearch are
        // equal.
        return (this.saveSearch == null) ? (that.saveSearch == null) : this.saveSearch.equals(that.saveSearch);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with saveSearch null, h becomes 1 * 1000003 = 1000003, and the xor with 0
        // leaves it unchanged.
        int h = 1;
        h *= 1000003;
        h ^= (saveSearch == null) ? 0 : saveSearch.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SaveSearch.Mapper saveSearchFieldMapper = new SaveSearch.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the inner reader only when the field holds an object, so a null field
        // yields a null saveSearch without calling the child mapper.
        final SaveSearch saveSearch = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SaveSearch>() {
          @Override
          public SaveSearch read(ResponseReader reader) {
            return saveSearchFieldMapper.map(reader);
          }
        });
        return new Data(saveSearch);
      }
    }
  }

  public static class SaveSearch {
    /**
     * Order matters, because the marshaller writes and the mapper reads by index: 0 for the
     * required __typename and 1 for the optional isSuccess.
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

    public SaveSearch(@NotNull String __typename, @Nullable Boolean isSuccess) {
      // A reply that lacks __typename fails this check when the mapper builds the object.
      // isSuccess may be null.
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
        $toString = "SaveSearch{"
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
      if (o instanceof SaveSearch) {
        SaveSearch that = (SaveSearch) o;
        // __typename can be compared directly because the constructor guarantees it is not null.
        return (this.__typename.equals(that.__typename))
         && ((this.isSuccess == null) ? (that.isSuccess == null) : this.isSuccess.equals(that.isSuccess));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: for isSuccess TRUE (Boolean hash 1231), h = ((1000003 ^ __typename.hashCode())
        // * 1000003) ^ 1231, with int overflow wrapping. A null isSuccess xors in 0 instead.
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

    public static final class Mapper implements ResponseFieldMapper<SaveSearch> {
      @Override
      public SaveSearch map(ResponseReader reader) {
        // Both fields are read before construction, so a missing __typename shows up as the
        // constructor's null check.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isSuccess = reader.readBoolean($responseFields[1]);
        return new SaveSearch(__typename, isSuccess);
      }
    }
  }
}
