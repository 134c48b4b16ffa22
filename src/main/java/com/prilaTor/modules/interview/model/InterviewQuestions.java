/*
 * Maps an interview question with its answer type, selection limits, score ceiling and remark
 * flag. It owns its answer options through a cascaded one-to-many link.
 */
package com.prilaTor.modules.interview.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.QuestionType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_interview_questions")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class InterviewQuestions extends Auditable<String> {

    /**
     * Prefix IQ plus eight zero-padded digits fills the ten-character column.
     */
    @Id
    @GeneratedValue(generator = "iq_seq", strategy = GenerationType.SEQUENCE)
    @GenericGenerator(name = "iq_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
            @Parameter(name = "increment_size", value = "1"),
            @Parameter(name = "valuePrefix", value = "IQ"),
            @Parameter(name = "numberFormat", value = "%08d")
    })
    @Column(length = 10)
    private String id;

    @Column(length = 200)
    private String question;

    private int questionOrder;

    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private QuestionType type = QuestionType.CHECKBOX;

    /**
     * Both bounds start at 1, so a new question allows exactly one selection unless the bounds are
     * changed.
     */
    private int minSelect = 1;

    private int maxSelect = 1;

    /**
     * New instances start at 3. The value is stored as set and is not computed from the option
     * scores.
     */
    private int totalScore = 3;

    /**
     * The enum is stored by constant name in a one-character column, so any BooleanType name saved
     * here must be one character long.
     */
    @Column(length = 1)
    @Enumerated(EnumType.STRING)
    private BooleanType isRemark;

    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private Status status = Status.ACTIVE;

    /**
     * Persist, merge, remove and the other entity operations on a question cascade to its options.
     * The foreign key is written from each option's questionId, so that field must be set as well
     * as this set.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "questionId")
    private Set<InterviewQuestionOptions> interviewQuestionOptions = new HashSet<>();
}
